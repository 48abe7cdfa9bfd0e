package com.google.android.material.datepicker;

import android.app.Dialog;
import android.content.Context;

import java.util.function.LongConsumer;

/** Stand-in for Material's date picker dialog: P() confirms the selection, then dismisses. */
public final class m_2 extends Dialog {
    public final LongConsumer listener;
    public long selection;

    public m_2(Context context, LongConsumer listener) {
        super(context);
        this.listener = listener;
    }

    public void P() {
        listener.accept(selection);
        dismiss();
    }
}
