/*
 * Shows a screen of radio buttons for choosing the app font and saves the choice as a numeric
 * string in FontSettings. createView inflates the layout, gives buttons two to ten each a typeface
 * loaded from the assets folder, and checks the button that matches the saved code. Changing the
 * selection maps the button's position in the group to a code, writes it, and restarts the app at
 * once. Saved code 0 belongs to the first button and codes 2 to 10 to the others; code 1 has no
 * button.
 */
package org.telegram.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.newtele.persianimogram.R;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.BuildVars;
import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.tools.prefs.FontSettings;

public class FontSelector extends BaseFragment {

    /**
     * Callback type for the delegate field; the only handling shown is clearing that field when
     * the fragment is destroyed.
     */
    public interface OnlineThemeDelegate {
        void didSelectDialog(FontSelector fragment, long dialog_id, boolean param);
    }
    private OnlineThemeDelegate delegate;
    private LinearLayout emptyView;
    private ActionBarLayout actionBarLayout;
    private BaseFragment fragment;
    private ProgressBar progressView;
    /**
     * Font code read from FontSettings in createView; it must parse as an integer for the initial
     * selection step.
     */
    String num_font;
    /**
     * Ten buttons in group order: r_01 keeps the layout's own font and stands for code 0, while
     * r_02 to r_10 receive asset typefaces and stand for codes 2 to 10.
     */
    RadioButton r_01;
    RadioButton r_02;
    RadioButton r_03;
    RadioButton r_04;
    RadioButton r_05;
    RadioButton r_06;
    RadioButton r_07;
    RadioButton r_08;
    RadioButton r_09;
    RadioButton r_10;
    TextView txt_01;
    TextView txt_02;
    TextView txt_03;
    TextView txt_04;
    TextView txt_05;
    TextView txt_06;
    TextView txt_07;
    TextView txt_08;

    private ProgressDialog progressDialog;
    private AlertDialog visibleDialog;
    private static ArrayList<BaseFragment> mainFragmentsStack = new ArrayList<>();


    public FontSelector(Bundle args) {
        super(args);
    }

    /**
     * Called straight after every save in the selection listener, so each change of choice
     * restarts the app through AndroidUtilities.restartApp.
     */
    public void Restarter() {
        AndroidUtilities.restartApp();
    }

    @Override
    public boolean onFragmentCreate() {
        super.onFragmentCreate();
        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Drops the delegate reference when the fragment is torn down.
        delegate = null;
    }

    @Override
    public View createView(Context context) {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        actionBar.createMenu();
        actionBarLayout = new ActionBarLayout(context);
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);

        if (BuildVars.DEBUG_VERSION) {
            actionBar.setTitle(LocaleController.getString("MeFontsDialogs", R.string.MeFontsDialogs));
        } else {
            actionBar.setTitle(LocaleController.getString("MeFontsDialogs", R.string.MeFontsDialogs));
        }
        actionBar.setAllowOverlayTitle(true);

        // The click id is ignored, so any action bar item, including the back button, closes the
        // fragment.
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                finishFragment();
            }
        });

        // The frame becomes fragmentView, the view returned to the fragment framework; the
        // inflated font layout is placed inside it through the linear layout.
        FrameLayout frameLayout = new FrameLayout(context);
        fragmentView = frameLayout;
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout's root params are not applied; explicit
        // fill-parent params are set on the next line instead.
        View view = inflater.inflate(R.layout.font_select, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));

        // Each typeface is loaded from its asset file every time the view is created; one missing
        // file would make this step fail.
        Typeface t_iransans_bold = Typeface.createFromAsset(context.getAssets(), "fonts/iransansbold.ttf");
        Typeface t_hama = Typeface.createFromAsset(context.getAssets(), "fonts/hama.ttf");
        Typeface t_dastnevis = Typeface.createFromAsset(context.getAssets(), "fonts/dastnevis.ttf");
        Typeface t_byekan = Typeface.createFromAsset(context.getAssets(), "fonts/byekan.ttf");
        Typeface t_afsaneh = Typeface.createFromAsset(context.getAssets(), "fonts/afsaneh.ttf");
        Typeface t_iransans_light = Typeface.createFromAsset(context.getAssets(), "fonts/iransans_light.ttf");
        Typeface t_iransans_medium = Typeface.createFromAsset(context.getAssets(), "fonts/iransans_medium.ttf");
        Typeface t_morvarid = Typeface.createFromAsset(context.getAssets(), "fonts/morvarid.ttf");
        Typeface t_ritalic = Typeface.createFromAsset(context.getAssets(), "fonts/ritalic.ttf");

        // Button positions matter: the listener uses the child index within this group, so the
        // buttons must stay direct children of the group in this order.
        RadioGroup rd = view.findViewById(R.id.rd);
        r_01 = view.findViewById(R.id.radio_pish);
        r_02 = view.findViewById(R.id.radio_01);
        r_03 = view.findViewById(R.id.radio_02);
        r_04 = view.findViewById(R.id.radio_03);
        r_05 = view.findViewById(R.id.radio_04);
        r_06 = view.findViewById(R.id.radio_05);
        r_07 = view.findViewById(R.id.radio_06);
        r_08 = view.findViewById(R.id.radio_07);
        r_09 = view.findViewById(R.id.radio_08);
        r_10 = view.findViewById(R.id.radio_09);
        r_02.setTypeface(t_iransans_bold);
        r_03.setTypeface(t_hama);
        r_04.setTypeface(t_dastnevis);
        r_05.setTypeface(t_byekan);
        r_06.setTypeface(t_afsaneh);
        r_07.setTypeface(t_iransans_light);
        r_08.setTypeface(t_iransans_medium);
        r_09.setTypeface(t_morvarid);
        r_10.setTypeface(t_ritalic);
        num_font= FontSettings.getFont();
        // The saved code picks the button to pre-check, for example "4" checks r_04; code 1 or any
        // other unmatched value leaves every button unchecked. This runs before the listener is
        // attached, so restoring the selection neither saves nor restarts.
        int cf = Integer.valueOf(num_font);

        if(cf == 0){
            r_01.setChecked(true);
        }
        if(cf == 2){
            r_02.setChecked(true);
        }
        if(cf == 3){
            r_03.setChecked(true);
        }
        if(cf == 4){
            r_04.setChecked(true);
        }
        if(cf == 5){
            r_05.setChecked(true);
        }
        if(cf == 6){
            r_06.setChecked(true);
        }
        if(cf == 7){
            r_07.setChecked(true);
        }
        if(cf == 8){
            r_08.setChecked(true);
        }
        if(cf == 9){
            r_09.setChecked(true);
        }
        if(cf == 10){
            r_10.setChecked(true);
        }
        // Maps the checked button's index to a code: index 0 saves "0", and index i from 1 to 9
        // saves i + 1, so index 3 saves "4", which the restore step maps back to r_04. Any other
        // index saves nothing and does not restart.
        rd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = rd.findViewById(checkedId);
                int index = rd.indexOfChild(radioButton);
                // Logs the chosen index for each change, before the code is saved.
                Log.i("Log", "radio select" + index);



                if (index==0) {
                    FontSettings.setFont("0");
                    Restarter();


                }else
                if (index==1) {
                    FontSettings.setFont("2");
                    Restarter();


                }else
                if (index==2) {
                    FontSettings.setFont("3");
                    Restarter();

                }else
                if (index==3) {
                    FontSettings.setFont("4");
                    Restarter();

                }else
                if (index==4) {
                    FontSettings.setFont("5");
                    Restarter();

                }else
                if (index==5) {
                    FontSettings.setFont("6");
                    Restarter();

                }else
                if (index==6) {
                    FontSettings.setFont("7");
                    Restarter();

                }else
                if (index==7) {
                    FontSettings.setFont("8");
                    Restarter();

                }else
                if (index==8) {
                    FontSettings.setFont("9");
                    Restarter();

                }else
                if (index==9) {
                    FontSettings.setFont("10");
                    Restarter();
                }
            }

        });

        // The linear layout fills the frame, and the inflated font list fills its width while its
        // height wraps its content.
        frameLayout.addView(linearLayout, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        linearLayout.addView(view, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT));


        return fragmentView;
    }



    /**
     * Passes straight to the base class with the same arguments and returns its result unchanged.
     */
    @Override
    public boolean presentFragment(BaseFragment fragment, boolean removeLast, boolean forceWithoutAnimation) {
        return super.presentFragment(fragment, removeLast, forceWithoutAnimation);
    }
}
