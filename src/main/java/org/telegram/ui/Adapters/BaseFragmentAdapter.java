package org.telegram.ui.Adapters;

import android.widget.BaseAdapter;

/**
 * The base of a screen's list adapter.
 */
public abstract class BaseFragmentAdapter extends BaseAdapter {
}
