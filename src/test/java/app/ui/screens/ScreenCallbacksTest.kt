/*
 * Exercises the screen callbacks by their kind numbers against real views, activities and
 * view-model owners created through Robolectric. Each case is judged by a visible effect: a
 * field's text, its transformation method, the activity's state, or the object returned. The
 * view-model accessors are compared with what the activity exposes directly.
 */
package app.ui.screens

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.currency.ViewModelStoreLambda
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.serialization.descriptors.PolymorphicKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.pellazo.exploratu.MainActivity

@RunWith(RobolectricTestRunner::class)
class ScreenCallbacksTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun clickHandlerKinds() {
        val field = EditText(activity).apply { setText("secret") }
        val clear = k3.d_2(field)
        // Kind 2 empties the text of the field held by its target; with a null field, the click
        // does nothing.
        ClickHandler(clear, 2).onClick(field)
        assertEquals("", field.text.toString())
        ClickHandler(k3.d_2(null), 2).onClick(field) // no field: nothing

        val dropdown = k3.i_2()
        // Kind 3 shows the target's dropdown.
        ClickHandler(dropdown, 3).onClick(field)
        assertTrue(dropdown.dropdownShowing)

        field.setText("hunter2")
        field.transformationMethod = PasswordTransformationMethod.getInstance()
        // The cursor is placed at 3 so the test can see that toggling keeps the selection.
        field.setSelection(3)
        val toggle = k3.s_2(field)
        // Kind 4 toggles between masked and plain text. The first click removes the password
        // transformation and marks the password shown, with the selection end still at 3. The
        // second click restores masking.
        ClickHandler(toggle, 4).onClick(field)
        assertNull(field.transformationMethod)
        assertEquals(3, field.selectionEnd)
        assertTrue(toggle.passwordShown)
        ClickHandler(toggle, 4).onClick(field)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = MaterialDatePicker.Builder.datePicker().setSelection(86_400_000L).build()
        // Shown so the picker is attached when kind 1 reads it; the selection of 86,400,000 ms
        // stays as it was.
        picker.showNow(host.supportFragmentManager, null)
        ClickHandler(picker, 1).onClick(field) // reads the selection, throws nothing
        assertEquals(86_400_000L, picker.selection)
    }

    @Test
    fun deferredActionKinds() {
        System.setProperty("rates.baseUrl", "http://127.0.0.1:1/") // no rates server: the refresh only fails
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        System.clearProperty("rates.baseUrl")
        shadowOf(main).setIsTaskRoot(false)
        // Kind 0 finishes the activity when it is not the task root.
        DeferredAction(main, 0)()
        assertTrue(main.isFinishing)

        // Kind 1 reports the activity fully drawn and returns null.
        assertNull(DeferredAction(activity, 1)())
        assertTrue(activity.fullyDrawnReporter.isFullyDrawnReported)

        // Kind 2 builds an open polymorphic descriptor for String. Its serial name wraps String,
        // and it has two elements, type and value.
        val descriptor = DeferredAction(s6.e_2(String::class), 2)() as u6.b_2
        assertEquals("kotlinx.serialization.Polymorphic<String>", descriptor.serialName)
        assertEquals(PolymorphicKind.OPEN, descriptor.kind)
        assertEquals(listOf("type", "value"), (0 until descriptor.elementsCount).map(descriptor::getElementName))

        val built = descriptor.original as u6.h
        // Kind 3 on the descriptor's original gives equal values on repeated calls.
        assertEquals(DeferredAction(built, 3)(), DeferredAction(built, 3)())
    }

    @Test
    fun viewModelLambdas() {
        // Cases 0 to 2 return the activity's factory, store and creation extras. Cases 3 to 5
        // return objects of the same classes in the same order.
        val accessors = (0..5).map { ViewModelAccessor(activity, it)() }
        assertSame(activity.defaultViewModelProviderFactory, accessors[0])
        assertSame(activity.viewModelStore, accessors[1])
        assertTrue(accessors[2] is CreationExtras)
        assertEquals(accessors.take(3).map { it.javaClass }, accessors.drop(3).map { it.javaClass })

        assertSame(activity.viewModelStore, ViewModelStoreLambda(lazyOf(activity), 0)())
        assertTrue(ViewModelStoreLambda(lazyOf(activity), 1)() is CreationExtras)
        val bare = object : ViewModelStoreOwner { override val viewModelStore = activity.viewModelStore }
        // An owner that is only a ViewModelStoreOwner has no default extras, so case 1 falls back
        // to CreationExtras.Empty instead of the activity's extras.
        assertSame(CreationExtras.Empty, ViewModelStoreLambda(lazyOf(bare), 1)())
        assertFalse(ViewModelStoreLambda(lazyOf(bare), 1)() === ViewModelStoreLambda(lazyOf(activity), 1)())
    }
}
