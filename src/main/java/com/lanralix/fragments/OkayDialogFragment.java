package com.lanralix.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Shows the MESSAGE argument with a single OK button that closes the dialog.
 */
public class OkayDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString("MESSAGE"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
