/*
 * A tab fragment with no overrides, so it behaves as a plain Fragment.
 */
package com.ixrazo.huas.ui.fragment;

import android.support.v4.app.Fragment;

public class checkFragment extends Fragment {
}
