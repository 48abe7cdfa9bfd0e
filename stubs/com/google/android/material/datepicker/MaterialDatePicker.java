package com.google.android.material.datepicker;

import android.app.Dialog;
import android.content.Context;

import java.util.function.LongConsumer;

/** Stand-in for Material's date picker dialog: P() confirms the selection, then dismisses. */
public final class MaterialDatePicker extends Dialog {
    public final LongConsumer listener;
    public long selection;

    public MaterialDatePicker(Context context, LongConsumer listener) {
        super(context);
        this.listener = listener;
    }

    public void P() {
        listener.accept(selection);
        dismiss();
    }
}
