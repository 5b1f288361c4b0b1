/*
 * Builds a settings screen as a single ListView whose rows are positions handed out once in
 * onFragmentCreate; the adapter picks a cell type for each position and the click listener acts on
 * each position, so both compare against the same row fields. Switch rows and choice rows read and
 * write keys in the hoshyar_sh SharedPreferences file, and getView redraws every row from those
 * stored values. Some switches save their value and then restart the app. The password and
 * security rows go through FontSettings, and the answer edit box saves its text there on every
 * change. A NotificationCenter observer is added at creation and removed at destruction, and it
 * redraws the list when notification settings change.
 */
package org.telegram.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.newtele.persianimogram.R;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Adapters.BaseFragmentAdapter;
import org.telegram.ui.Cells.HeaderCell;
import org.telegram.ui.Cells.ShadowSectionCell;
import org.telegram.ui.Cells.TextBlockCell;
import org.telegram.ui.Cells.TextCheckCell;
import org.telegram.ui.Cells.TextDetailSettingsCell;
import org.telegram.ui.Cells.TextInfoPrivacyCell;
import org.telegram.ui.Components.Paint.Views.EditTextOutline;
import org.telegram.ui.tools.prefs.FontSettings;

/**
 * Serves as both the fragment and the NotificationCenter delegate. The row indices and rowCount
 * are set in onFragmentCreate, and the adapter and click listener built in createView compare
 * positions against them, so that method has to run before the list draws anything.
 */
public class TaleSettingsActivity extends BaseFragment implements NotificationCenter.NotificationCenterDelegate {

	/**
	 * Kept as a field so that dialog callbacks, notifications and activity results can call
	 * invalidateViews, which makes getView re-read the stored preferences.
	 */
	private ListView listView;
	private boolean reseting = false;

	/**
	 * Each row field holds a distinct list position from 0 to rowCount - 1, assigned once in
	 * onFragmentCreate; a field's value is meaningless until then.
	 */
	private int VoiceDoneRow;
	private int PaintingRow;
	private int StickerDoneRow;
	private int empty01;
	private int rtlConutTypeRow;
	private int HiddenKeyRow;
	private int HiddenHelpRow;
	private int ShamsiRow;
	private int HidenTypeRow;
	private int channelConutTypeRow;

	private int messageSectionRow;
	private int voiceChangerSectionRow;
	/**
	 * Grows by one for each row handed out, and getCount returns it, so adding a row means adding
	 * one rowCount++ line in onFragmentCreate.
	 */
	private int rowCount = 0;
	private int HiddeMenuRow;
	private int empty02;
	private int empty03;
	private int empty04;
	private int appearanceSectionRow;

	private int voiceChangerRow;
	private int setFontSelect;
	private int empty05;

	private int AnswerMachineRow;
	private int ActiveAnswer;
	private int EditBox;

	private int setNewPasswordRow;
	private int hidenNumberRow;
	private int listSecurityRow;
	private int securitySectionRow;

	@Override
	public View createView(Context context) {

		// The back button reports id -1 to onItemClick below, which closes the fragment.
		actionBar.setBackButtonImage(R.drawable.ic_ab_back);
		actionBar.setAllowOverlayTitle(true);
		actionBar.setTitle(LocaleController.getString("NotificationsAndSounds", R.string.personalsetting));
		actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
			@Override
			public void onItemClick(int id) {
				if (id == -1) {
					finishFragment();
				}
			}
		});

		// BaseFragment keeps fragmentView as this fragment's root, and createView returns the same
		// object at its end.
		fragmentView = new FrameLayout(context);
		FrameLayout frameLayout = (FrameLayout) fragmentView;

		listView = new ListView(context);
		// Dividers are turned off because the gaps between sections come from the type 4 shadow
		// cells.
		listView.setDivider(null);
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		frameLayout.addView(listView);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) listView.getLayoutParams();
		layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
		layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
		listView.setLayoutParams(layoutParams);

		// The adapter reads rowCount and the row fields each time it is asked, so it sees the
		// values that onFragmentCreate assigned.
		listView.setAdapter(new ListAdapter(context));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
				// check ends up holding the value stored before the tap, and the last step of this
				// method uses it to flip a switch cell. Rows that do not toggle anything leave it
				// false.
				boolean check = false;

				// Each switch row follows the same pattern: read the stored boolean with its
				// default, write the negation, and commit. For example, on the first tap of
				// ShamsiRow nothing is stored yet, so check reads true, false is written, and the
				// cell is later set to !true, which is false.
				if (position == VoiceDoneRow) {
					SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (position == VoiceDoneRow) {
						check = preferences.getBoolean("VoiceDoneRow", true);
						editor.putBoolean("VoiceDoneRow", !check);
					}
					editor.commit();
				}
				if (position == PaintingRow) {
					SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (position == PaintingRow) {
						check = preferences.getBoolean("PaintingRow", true);
						editor.putBoolean("PaintingRow", !check);
					}
					editor.commit();
				}
				if (position == StickerDoneRow) {
					SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (position == StickerDoneRow) {
						check = preferences.getBoolean("StickerDoneRow", true);
						editor.putBoolean("StickerDoneRow", !check);
					}
					editor.commit();
				}
				if (position == ShamsiRow) {
					SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (position == ShamsiRow) {
						check = preferences.getBoolean("ShamsiRow", true);
						editor.putBoolean("ShamsiRow", !check);
					}
					editor.commit();
				}
				if (position == HidenTypeRow) {
					SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (position == HidenTypeRow) {
						// This key defaults to false, unlike the rows above, and getView uses the
						// same false default, so the shown state and the flipped state agree.
						check = preferences.getBoolean("HidenTypeRow", false);
						editor.putBoolean("HidenTypeRow", !check);
					}
					editor.commit();
				}

				if (position == channelConutTypeRow) {
					SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (position == channelConutTypeRow) {
						check = preferences.getBoolean("channelConutTypeRow", true);
						editor.putBoolean("channelConutTypeRow", !check);
					}
					editor.commit();
				}
				if (position == HiddeMenuRow) {
					SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (position == HiddeMenuRow) {
						check = preferences.getBoolean("HiddeMenuRow", false);
						editor.putBoolean("HiddeMenuRow", !check);
					}
					// commit writes to disk synchronously, so the new value is persisted before
					// restartApp tears the process down; apply could lose the write.
					editor.commit();
					AndroidUtilities.restartApp();
				}
				if (position == rtlConutTypeRow) {
					SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (position == rtlConutTypeRow) {
						check = preferences.getBoolean("rtlConutTypeRow", false);
						editor.putBoolean("rtlConutTypeRow", !check);
					}
					editor.commit();

					// The RTL list setting is only read after a restart, so this row and
					// HiddeMenuRow reload the app instead of just redrawing.
					AndroidUtilities.restartApp();
				} else if (position == voiceChangerRow) {

					// Below API 20 (KITKAT_WATCH) the chooser is not offered and only a toast is
					// shown; the same guard protects the HiddenKeyRow chooser.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
						Toast.makeText(getParentActivity(), R.string.upAndroidFive, Toast.LENGTH_SHORT).show();
					} else {
						AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
						builder.setTitle(LocaleController.getString("PopupNotification1", R.string.PopupNotification1));
						// The order of this array is the stored value: the tapped index becomes
						// "which", and getView maps 0 to 4 back to the first five names. Any other
						// value, including 5, shows the sixth name.
						CharSequence[] items = new CharSequence[]{
								LocaleController.getString("voicechanger1", R.string.voicechanger1),
								LocaleController.getString("voicechanger2", R.string.voicechanger2),
								LocaleController.getString("voicechanger3", R.string.voicechanger3),
								LocaleController.getString("voicechanger4", R.string.voicechanger4),
								LocaleController.getString("voicechanger5", R.string.voicechanger5),
								LocaleController.getString("voicechanger6", R.string.voicechanger6)};
						builder.setItems(items, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
								SharedPreferences.Editor editor = preferences.edit();
								if (position == voiceChangerRow) {
									// position is the final parameter captured from the outer
									// click, so this test always holds inside this dialog.
									editor.putInt("voicechanger", which);
								}
								editor.commit();
								// Redraws the list so the detail cell shows the newly chosen name
								// straight away.
								if (listView != null) {
									listView.invalidateViews();
								}
							}
						});
						builder.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
						showDialog(builder.create());
					}
				} else if (position == HiddenKeyRow) {

					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
						Toast.makeText(getParentActivity(), R.string.upAndroidFive, Toast.LENGTH_SHORT).show();
					} else {

						AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
						builder.setTitle(LocaleController.getString("KeyShowHidden", R.string.KeyShowHidden));
						// Index 0 is the ghost icon, 1 the eye icon and 2 the new-chat icon;
						// getView shows the new-chat name for any stored value other than 0 or 1.
						CharSequence[] items = new CharSequence[]{
								LocaleController.getString("GhostIcon", R.string.GhostIcon),
								LocaleController.getString("eyeIcon", R.string.eyeIcon),
								LocaleController.getString("NewChatIcon", R.string.NewChatIcon)};
						builder.setItems(items, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
								SharedPreferences.Editor editor = preferences.edit();
								if (position == HiddenKeyRow) {
									editor.putInt("HiddenKeyRow", which);
								}
								editor.commit();
								if (listView != null) {
									listView.invalidateViews();
								}
							}
						});
						builder.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
						showDialog(builder.create());
					}

				}

				if (position == setFontSelect) {

					// Opens the font picker screen; nothing is stored here.
					presentFragment(new FontSelector(null));

				}

				if (position == setNewPasswordRow) {
					// A stored password of "default" sends the user straight to SetNewPass with no
					// prompt. Any other value requires the password dialog below first.
					if (FontSettings.getPassword().equals("default")) {
						presentFragment(new SetNewPass(null));
					} else {

						Dialog passwordDialog = new Dialog(getParentActivity());

						passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						passwordDialog.setCancelable(true);
						passwordDialog.setContentView(R.layout.dialog_security);
						// The typeface is loaded from the app's assets each time the dialog opens,
						// and it is applied to the input, the title and the save label.
						Typeface typeface = Typeface.createFromAsset(getParentActivity().getAssets(),
								"fonts/byekan.ttf");
						final EditText passwordEdit = passwordDialog.findViewById(R.id.edit_01);

						TextView titleView = passwordDialog.findViewById(R.id.text_title);
						TextView saveView = passwordDialog.findViewById(R.id.text_save);

						RelativeLayout ly_01 = passwordDialog.findViewById(R.id.ly_01);
						ly_01.setBackgroundColor(Theme.getColor("actionBarDefault"));

						passwordEdit.setTypeface(typeface);
						saveView.setTypeface(typeface);
						titleView.setTypeface(typeface);

						RelativeLayout ly_pass = passwordDialog.findViewById(R.id.ly_pass);
						// Tapping the ly_pass layout submits the entry. The stored password is
						// fetched again at tap time and compared with the typed text by exact
						// string equality.
						ly_pass.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								String password = FontSettings.getPassword();
								// An empty entry only shows a toast and leaves the dialog open for
								// another try.
								if (passwordEdit.getText().toString().equals("")) {
									Toast.makeText(getParentActivity(), R.string.Pleaseenteryourpassword, Toast.LENGTH_SHORT).show();
								} else if (passwordEdit.getText().toString().equals(password)) {
									// On a match the next screen is presented first and then the
									// dialog is dismissed. A wrong entry keeps the dialog open and
									// shows a toast.
									presentFragment(new SetNewPass(null));
									passwordDialog.dismiss();
								} else {
									Toast.makeText(getParentActivity(), R.string.Thepasswordiswrong, Toast.LENGTH_SHORT).show();
								}
							}
						});

						passwordDialog.show();

					}
				}
				if (position == listSecurityRow) {
					// Uses the same gate as the set-password row: with the "default" password it
					// also opens SetNewPass, and only a correct entry in the dialog leads to
					// SecurityList.
					if (FontSettings.getPassword().equals("default")) {
						presentFragment(new SetNewPass(null));
					} else {

						Dialog passwordDialog = new Dialog(getParentActivity());

						passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						passwordDialog.setCancelable(true);
						passwordDialog.setContentView(R.layout.dialog_security);
						Typeface typeface = Typeface.createFromAsset(getParentActivity().getAssets(),
								"fonts/byekan.ttf");
						final EditText passwordEdit = passwordDialog.findViewById(R.id.edit_01);

						TextView titleView = passwordDialog.findViewById(R.id.text_title);
						TextView saveView = passwordDialog.findViewById(R.id.text_save);

						RelativeLayout ly_01 = passwordDialog.findViewById(R.id.ly_01);
						ly_01.setBackgroundColor(Theme.getColor("actionBarDefault"));

						passwordEdit.setTypeface(typeface);
						saveView.setTypeface(typeface);
						titleView.setTypeface(typeface);

						RelativeLayout ly_pass = passwordDialog.findViewById(R.id.ly_pass);
						ly_pass.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								String password = FontSettings.getPassword();
								if (passwordEdit.getText().toString().equals("")) {
									Toast.makeText(getParentActivity(), R.string.please_enter_your_pass, Toast.LENGTH_SHORT).show();
								} else if (passwordEdit.getText().toString().equals(password)) {
									presentFragment(new SecurityList(null));
									passwordDialog.dismiss();
								} else {
									Toast.makeText(getParentActivity(), R.string.Thepasswordiswrong, Toast.LENGTH_SHORT).show();
								}
							}
						});

						passwordDialog.show();

					}
				}

				if (position == ActiveAnswer) {
					SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (position == ActiveAnswer) {
						// The stored key is "txtanswering", not the field name, and getView reads
						// the same key for the ActiveAnswer switch.
						check = preferences.getBoolean("txtanswering", false);
						editor.putBoolean("txtanswering", !check);
					}
					editor.commit();
				}

				if (position == hidenNumberRow) {
					SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					if (position == hidenNumberRow) {
						check = preferences.getBoolean("hidenNumberRow", false);
						editor.putBoolean("hidenNumberRow", !check);
					}
					editor.commit();
					// Hiding the number also restarts the app, after commit has written the value
					// synchronously.
					AndroidUtilities.restartApp();
				}

				// Only type 1 rows are TextCheckCells, and each of them has a toggle branch above,
				// so !check is the value just written. Any other row's view is left untouched.
				if (view instanceof TextCheckCell) {
					((TextCheckCell) view).setChecked(!check);
				}
			}
		});

		return fragmentView;
	}

	@Override
	public void didReceivedNotification(int id, Object... args) {
		// Only the settings-updated notification is handled; the whole list is redrawn from
		// preferences.
		if (id == NotificationCenter.notificationsSettingsUpdated) {
			listView.invalidateViews();
		}
	}

	@Override
	public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
		// A cancelled picker leaves everything unchanged; with RESULT_OK the picked URI is read
		// from the extra and may be null.
		if (resultCode == Activity.RESULT_OK) {
			Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

			if (ringtone != null) {
				Ringtone rng = RingtoneManager.getRingtone(getParentActivity(), ringtone);
				if (rng != null) {
					if (ringtone.equals(Settings.System.DEFAULT_NOTIFICATION_URI)) {
						LocaleController.getString("SoundDefault", R.string.SoundDefault);
					} else {
						rng.getTitle(getParentActivity());
					}
					rng.stop();
				}
			}


			SharedPreferences.Editor editor = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE).edit();
			editor.commit();
			// Redraws the list so every row re-reads its stored value.
			listView.invalidateViews();
		}
	}

	@Override
	public boolean onFragmentCreate() {


		// Each rowCount++ hands out the next position, so the order of these lines is the order of
		// the list. For example, securitySectionRow is 0, hidenNumberRow 1 and setNewPasswordRow
		// 2, and rowCount ends at 27.
		securitySectionRow = rowCount++;
		hidenNumberRow = rowCount++;
		setNewPasswordRow = rowCount++;
		listSecurityRow = rowCount++;
		HiddenKeyRow = rowCount++;
		HiddenHelpRow = rowCount++;
		empty01 = rowCount++;
		messageSectionRow = rowCount++;
		VoiceDoneRow = rowCount++;
		PaintingRow = rowCount++;
		StickerDoneRow = rowCount++;
		ShamsiRow = rowCount++;
		HidenTypeRow = rowCount++;
		channelConutTypeRow = rowCount++;
		rtlConutTypeRow = rowCount++;
		HiddeMenuRow = rowCount++;
		empty02 = rowCount++;
		voiceChangerSectionRow = rowCount++;
		voiceChangerRow = rowCount++;
		empty03 = rowCount++;
		AnswerMachineRow = rowCount++;
		ActiveAnswer = rowCount++;
		EditBox = rowCount++;
		empty04 = rowCount++;
		appearanceSectionRow = rowCount++;
		setFontSelect = rowCount++;
		empty05 = rowCount++;


		// Registered before super.onFragmentCreate and removed in onFragmentDestroy; without the
		// removal the NotificationCenter would keep calling a destroyed fragment.
		NotificationCenter.getInstance().addObserver(this, NotificationCenter.notificationsSettingsUpdated);
		return super.onFragmentCreate();
	}

	@Override
	public void onFragmentDestroy() {
		super.onFragmentDestroy();
		// Pairs with the addObserver call in onFragmentCreate, using the same notification id.
		NotificationCenter.getInstance().removeObserver(this, NotificationCenter.notificationsSettingsUpdated);
	}

	private class ListAdapter extends BaseFragmentAdapter {

		private Context mContext;

		public ListAdapter(Context context) {
			mContext = context;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEnabled(int i) {
			// Section headers, the answer-machine header and empty01 to empty04 are disabled, so
			// taps on them never reach onItemClick. areAllItemsEnabled returns false so that
			// ListView asks this method.
			return i != messageSectionRow && i != securitySectionRow && i != voiceChangerSectionRow && i != appearanceSectionRow && i != AnswerMachineRow &&
					i != empty01 && i != empty02 && i != empty03 && i != empty04;
		}

		@Override
		public int getCount() {
			// This is 0 until onFragmentCreate has assigned the rows, and then 27.
			return rowCount;
		}

		@Override
		public Object getItem(int i) {
			return null;
		}

		@Override
		public long getItemId(int i) {
			// The position is used as the id; since hasStableIds is false, ListView does not rely
			// on ids staying the same across changes.
			return i;
		}

		@Override
		public boolean hasStableIds() {
			return false;

		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			// A recycled view is only ever passed in for the same type, so each branch creates its
			// cell only when view is null and then casts safely.
			int type = getItemViewType(i);

			if (type == 0) {
				if (view == null) {
					view = new HeaderCell(mContext);
				}
				if (i == messageSectionRow) {
					((HeaderCell) view).setText(LocaleController.getString("MessageNotifications", R.string.personalsetting));
				}
				if (i == securitySectionRow) {
					((HeaderCell) view).setText(LocaleController.getString("securitylist", R.string.Security));
				}
				if (i == voiceChangerSectionRow) {
					((HeaderCell) view).setText(LocaleController.getString("voicechanger", R.string.voicechanger));
				}
				if (i == HiddenKeyRow) {
					((HeaderCell) view).setText(LocaleController.getString("HiddenKeyRow", R.string.voicechanger));
				}
				if (i == appearanceSectionRow) {
					((HeaderCell) view).setText(LocaleController.getString("alldialogsd", R.string.alldialogsd));
				}
				if (i == AnswerMachineRow) {
					((HeaderCell) view).setText(LocaleController.getString("alldialogsg", R.string.alldialogsg));
				}

			} else if (type == 1) {
				if (view == null) {
					view = new TextCheckCell(mContext);
				}
				TextCheckCell textCell = (TextCheckCell) view;
				// Every switch reads its key with the same default as the click handler, so the
				// first tap flips exactly what the cell shows.
				SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);

				if (i == VoiceDoneRow) {
					textCell.setTextAndCheck(LocaleController.getString("TaidSticker", R.string.TaidVoice), preferences.getBoolean("VoiceDoneRow", true), true);
				}
				if (i == PaintingRow) {
					textCell.setTextAndCheck(LocaleController.getString("PaintingRow", R.string.PaintingRow), preferences.getBoolean("PaintingRow", true), true);
				}

				if (i == StickerDoneRow) {
					textCell.setTextAndCheck(LocaleController.getString("StickerDoneRow", R.string.TaidSticker), preferences.getBoolean("StickerDoneRow", true), true);
				}
				if (i == ShamsiRow) {
					textCell.setTextAndCheck(LocaleController.getString("ShamsiRow", R.string.ShamsiClender), preferences.getBoolean("ShamsiRow", true), true);
				}
				if (i == HidenTypeRow) {
					textCell.setTextAndCheck(LocaleController.getString("HidenTypeRow", R.string.Typeinhiding), preferences.getBoolean("HidenTypeRow", false), true);
				}
				if (i == channelConutTypeRow) {
					textCell.setTextAndCheck(LocaleController.getString("channelConutTypeRow", R.string.CountN), preferences.getBoolean("channelConutTypeRow", true), true);
				}
				if (i == HiddeMenuRow) {
					textCell.setTextAndCheck(LocaleController.getString("HiddeMenuRow", R.string.HiddenMenuRow), preferences.getBoolean("HiddeMenuRow", false), false);
				}
				if (i == rtlConutTypeRow) {
					textCell.setTextAndCheck(LocaleController.getString("rtlConutTypeRow", R.string.Listrightup), preferences.getBoolean("rtlConutTypeRow", false), true);
				}
				if (i == ActiveAnswer) {
					textCell.setTextAndCheck(LocaleController.getString("txtanswering2", R.string.activatean2), preferences.getBoolean("txtanswering", false), true);
				}
				if (i == hidenNumberRow) {
					textCell.setTextAndCheck(LocaleController.getString("hidenNumberRow", R.string.activatean3), preferences.getBoolean("hidenNumberRow", false), true);
				}

			} else if (type == 2) {
				if (view == null) {
					view = new TextDetailSettingsCell(mContext);
				}
				TextDetailSettingsCell textCell = (TextDetailSettingsCell) view;
				SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("hoshyar_sh", Activity.MODE_PRIVATE);

				if (i == voiceChangerRow) {
					textCell.setMultilineDetail(false);
					// val stays 0 unless a choice has been stored, so a new install shows the
					// first voice name.
					int val = 0;
					if (i == voiceChangerRow) {
						val = preferences.getInt("voicechanger", 0);
					}
					String text;
					// Worked mapping: a stored 3 shows voicechanger4, and a stored 5 falls to the
					// else branch and shows voicechanger6.
					if (val == 0) {
						text = LocaleController.getString("voicechanger1", R.string.voicechanger1);
					} else if (val == 1) {
						text = LocaleController.getString("voicechanger2", R.string.voicechanger2);
					} else if (val == 2) {
						text = LocaleController.getString("voicechanger3", R.string.voicechanger3);
					} else if (val == 3) {
						text = LocaleController.getString("voicechanger4", R.string.voicechanger4);
					} else if (val == 4) {
						text = LocaleController.getString("voicechanger5", R.string.voicechanger5);
					} else{
						text = LocaleController.getString("voicechanger6", R.string.voicechanger6);
					}
					textCell.setTextAndValue(LocaleController.getString("PopupNotification1", R.string.PopupNotification1), text, true);
				}
				if (i == HiddenKeyRow) {
					textCell.setMultilineDetail(false);
					int val = 0;
					if (i == HiddenKeyRow) {
						val = preferences.getInt("HiddenKeyRow", 0);
					}
					String text;
					// A stored 0 shows the ghost name, 1 the eye name, and any other value the
					// new-chat name.
					if (val == 0) {
						text = LocaleController.getString("GhostIcon", R.string.GhostIcon);
					} else if (val == 1) {
						text = LocaleController.getString("eyeIcon", R.string.eyeIcon);
					} else{
						text = LocaleController.getString("NewChatIcon", R.string.NewChatIcon);
					}
					textCell.setTextAndValue(LocaleController.getString("KeyShowHidden", R.string.KeyShowHidden), text, true);
				}

			} else if (type == 3) {
				if (view == null) {
					view = new TextBlockCell(mContext);
				}
				TextBlockCell textCell = (TextBlockCell) view;
				if (i == setFontSelect) {
					textCell.setText(LocaleController.getString("MeFontsDialogs", R.string.MeFontsDialogs), true);
				}
				if (i == setNewPasswordRow) {
					textCell.setText(LocaleController.getString("SetNewPassword", R.string.SetNewPassword), true);
				}
				if (i == listSecurityRow) {
					textCell.setText(LocaleController.getString("ManagementPassword", R.string.ManagementPassword), true);
				}


			} else if (type == 4) {
				if (view == null) {
					view = new ShadowSectionCell(mContext);
				}


			} else if (type == 5) {
				// EditBox is the only position of type 5; the text field itself serves as the row
				// view.
				if (i == EditBox) {

					if (view == null) {
						view = new EditTextOutline(mContext);
					}
					EditTextOutline textCell = (EditTextOutline) view;

					// Converts 10 dp to pixels for the side padding; at density 2.0 this gives 20.
					// The vertical padding of 5 is passed as raw pixels.
					int dp = (int) (10 * mContext.getResources().getDisplayMetrics().density);
					textCell.setPadding(dp, 5, dp, 5);
					// The box is filled from the stored answer text each time the row is bound.
					textCell.setText(FontSettings.getAnswerText());

					textCell.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

						}

						@Override
						public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

						}

						@Override
						public void afterTextChanged(Editable editable) {

							// Each edit is saved as a whole, so FontSettings always holds the full
							// current text of the box.
							FontSettings.setAnswerText(textCell.getText().toString());
						}
					});
				}


			} else if (type == 6) {
				if (view == null) {
					view = new TextInfoPrivacyCell(mContext);
					// The grey divider background is set only when the cell is created; a recycled
					// cell already has it.
					view.setBackgroundDrawable(Theme.getThemedDrawable(mContext, R.drawable.greydivider, "windowBackgroundGrayShadow"));
				}
				TextInfoPrivacyCell textCell = (TextInfoPrivacyCell) view;
				if (i == HiddenHelpRow) {
					textCell.setText(LocaleController.getString("HelpHidden", R.string.HelpHidden));
				}

			}
			return view;
		}

		@Override
		public int getItemViewType(int i) {
			// Types are 0 for headers, 1 for switches, 2 for a value with detail, 3 for a text
			// action, 5 for the answer edit box and 6 for help text. Every other row, including
			// the empty rows, falls through to 4, the shadow spacer.
			if (i == messageSectionRow || i == securitySectionRow || i == voiceChangerSectionRow || i == appearanceSectionRow || i == AnswerMachineRow) {
				return 0;
			} else if (i == VoiceDoneRow || i == PaintingRow || i == StickerDoneRow || i == ShamsiRow || i == HidenTypeRow || i == hidenNumberRow ||
					i == ActiveAnswer || i == channelConutTypeRow || i == HiddeMenuRow || i == rtlConutTypeRow) {
				return 1;
			} else if (i == voiceChangerRow || i == HiddenKeyRow) {
				return 2;
			} else if (i == setFontSelect || i == setNewPasswordRow || i == listSecurityRow) {
				return 3;
			} else if (i == EditBox) {
				return 5;
			} else if (i == HiddenHelpRow) {
				return 6;
			}
			return 4;
		}

		@Override
		public int getViewTypeCount() {
			// If this were lowered below 7, ListView would get an out-of-range view type for
			// EditBox or HiddenHelpRow.
			return 7;
		}

		@Override
		public boolean isEmpty() {
			// The list is reported as never empty, even before rowCount has been set.
			return false;
		}
	}
}
