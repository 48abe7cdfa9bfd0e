/*
 * Robolectric tests of ActionClickListener, which acts on its target according to kind: 1 confirms
 * a date picker, 2 clears a field, 3 toggles a dropdown and 4 toggles password masking. Every
 * click goes through a real Button's performClick. Kinds 2 and 4 are also clicked with a delegate
 * whose field is null, which must not throw.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Selection;
import android.text.method.PasswordTransformationMethod;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity and views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void click(int kind, Object target) {
        Button button = new Button(activity);
        button.setOnClickListener(new ActionClickListener(kind, target));
        // performClick calls the listener synchronously, so the assertions after click already see
        // its effect.
        button.performClick();
    }

    @Test
    public void dateDialogConfirmDeliversTheDateAndCloses() {
        AtomicLong confirmed = new AtomicLong();
        MaterialDatePicker dialog = new MaterialDatePicker(activity, confirmed::set);
        // The confirm click must pass exactly this value to the listener.
        dialog.selection = 1_700_000_000_000L;
        dialog.show();
        click(1, dialog);
        assertEquals(1_700_000_000_000L, confirmed.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearIconEmptiesItsField() {
        EditText field = new EditText(activity);
        field.setText("typed");
        ClearTextEndIconDelegate icon = new ClearTextEndIconDelegate(field);
        // Starts shown, so the test can see the click hide it.
        icon.shown = true;
        click(2, icon);
        assertEquals("", field.getText().toString());
        assertFalse(icon.shown);
        click(2, new ClearTextEndIconDelegate(null));
    }

    @Test
    public void dropdownIconOpensThenCloses() {
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        // The field is put into the activity's layout so that its dropdown popup can appear.
        activity.setContentView(field);
        DropdownMenuEndIconDelegate icon = new DropdownMenuEndIconDelegate(field);
        // The same icon is clicked twice: the first click opens the two-item list and the second
        // closes it.
        click(3, icon);
        assertTrue(field.isPopupShowing());
        click(3, icon);
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void passwordToggleUnmasksAndMasksKeepingTheCursor() {
        EditText field = new EditText(activity);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor sits at 3, inside "secret", so the test can check that each toggle puts it
        // back.
        field.setSelection(3);
        PasswordToggleEndIconDelegate icon = new PasswordToggleEndIconDelegate(field);
        click(4, icon);
        // Unmasked means no transformation method at all, with the delegate marked checked.
        assertNull(field.getTransformationMethod());
        assertTrue(icon.checked);
        assertEquals(3, field.getSelectionEnd());
        click(4, icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.checked);
        assertEquals(3, field.getSelectionEnd());

        // No selection: getSelectionEnd is -1, which is not restored (setSelection(-1) throws).
        Selection.removeSelection(field.getText());
        // After two toggles the icon is unchecked, so this third click checks it again even
        // without a cursor.
        click(4, icon);
        assertTrue(icon.checked);
        click(4, new PasswordToggleEndIconDelegate(null));
    }
}
