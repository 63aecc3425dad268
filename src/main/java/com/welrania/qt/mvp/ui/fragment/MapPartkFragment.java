package com.welrania.qt.mvp.ui.fragment;

/**
 * The nearby-park card under its earlier name (HomeFragment still logs "add new MapPartkFragment"
 * where it adds HomeRecommendFragment); a tap on the card starts navigation to the lot.
 */
public class MapPartkFragment extends HomeRecommendFragment {
}
