package com.drametor.edutohomeapp.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows one fragment at a time in a container: a fragment is added the first time and only
 * hidden afterwards, so each tab keeps its state.
 */
public class FragmentManagerHelper {
    private final FragmentManager fragmentManager;
    private final int containerViewId;

    public FragmentManagerHelper(FragmentManager fragmentManager, int containerViewId) {
        this.fragmentManager = fragmentManager;
        this.containerViewId = containerViewId;
    }

    public void swithFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every fragment added to this manager is hidden, whatever container it sits in; the one
        // to show is compared by identity.
        for (Fragment added : fragmentManager.getFragments()) {
            if (added != fragment) {
                transaction.hide(added);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerViewId, fragment);
        }
        // commit() throws IllegalStateException once the activity has saved its state, so don't
        // switch after onSaveInstanceState.
        transaction.commit();
    }
}
