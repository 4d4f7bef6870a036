/*
 * Exercises the banned screen and the runtime pieces it uses, under Robolectric. Each test opens a
 * fresh activity, then drives it through the Yail property setter, EventDispatcher, the form
 * environment and the procedures the screen exposes. Handler records every call's arguments and
 * can throw a chosen exception, which shows which handlers ran and how the screen treats their
 * failures. bind() installs a Handler under a full event name such as "banned$Tick", the name the
 * screen looks handlers up by. alert() reads the latest alert dialog, where failures surface.
 */
package com.cynetro.djalok90.coincraze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ViewComponent;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import kawa.lang.Promise;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannedTest {
    /**
     * Compared both on the opened screen and on the copy built in repl mode, so both must carry
     * the same text.
     */
    private static final String LABEL2_TEXT = "We Have suspended your account due to policy voilence";

    /** An event handler that keeps the arguments of each call, then throws failure if one is set. */
    private static final class Handler extends Procedure {
        /**
         * One list per call, holding the arguments in order; Arrays.asList lists compare equal
         * element by element, which the assertions rely on.
         */
        final List<List<Object>> calls = new ArrayList<>();
        /**
         * Null by default, so calls return null; once set, every later call throws it.
         */
        RuntimeException failure;

        @Override
        public Object applyN(Object[] args) {
            // Recorded before any throw, so a failing call still counts.
            calls.add(Arrays.asList(args));
            if (failure != null) {
                throw failure;
            }
            return null;
        }
    }

    /**
     * setup() runs create through resume, and Form.onCreate calls $define, so the components exist
     * when the screen is returned.
     */
    private static banned open() {
        return Robolectric.buildActivity(banned.class).setup().get();
    }

    private static Symbol symbol(String name) {
        // The same name yields the same interned Symbol, which the assertSame on symbolAppend$V
        // depends on.
        return misc.string$To$Symbol(name);
    }

    private static Handler bind(banned screen, String name) {
        Handler handler = new Handler();
        // Handlers are found under componentName$eventName, the form makeFullEventName builds, so
        // binding under that name makes this the event's handler.
        screen.addToFormEnvironment(symbol(name), handler);
        return handler;
    }

    private static String text(ViewComponent component) {
        // Only for components whose view is a TextView, as with Label.
        return ((TextView) component.getView()).getText().toString();
    }

    private static ShadowAlertDialog alert() {
        // Null when no alert dialog has been shown, so tests can assert that none appeared.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog);
    }

    // The screen opens with its components, in declaration order, with their properties.
    @Test
    public void screenOpensWithItsComponents() {
        banned screen = open();
        assertEquals("Account Suspended", text(screen.Label1));
        assertEquals(LABEL2_TEXT, text(screen.Label2));
        assertTrue(text(screen.Label3).startsWith("If you can assure us"));
        // Label1 is made inside the arrangement, so its parent is that row rather than the form's
        // column.
        assertSame(screen.Horizontal_Arrangement1.getView(), screen.Label1.getView().getParent());
        ViewGroup layout = screen.getLayout();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            children.add(layout.getChildAt(i));
        }
        // Only the seven top-level views appear, in creation order; Label1 is missing because it
        // sits inside the arrangement.
        assertEquals(Arrays.asList(screen.Horizontal_Arrangement1.getView(), screen.Spacer1.getView(), screen.Image1.getView(),
                screen.Spacer3.getView(), screen.Label2.getView(), screen.Label3.getView(), screen.Spacer2.getView()), children);
        BitmapDrawable picture = (BitmapDrawable) ((ImageView) screen.Image1.getView()).getDrawable();
        assertEquals(177, picture.getBitmap().getWidth());
        assertEquals(Color.WHITE, ((TextView) screen.Label1.getView()).getCurrentTextColor());
        assertFalse(screen.getActionBar().isShowing());
        assertEquals(Color.RED, screen.getWindow().getStatusBarColor());
    }

    // Width and height: -1 automatic, -2 fill parent, -1000-N percent of the screen, else pixels.
    @Test
    public void sizesFollowTheirFourForms() throws Throwable {
        banned screen = open();
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        // This matches a Width of -1090, since size() takes -1000-value percent: on a
        // 320-pixel-wide display that is 320*90/100 = 288, truncated by integer division.
        assertEquals(display.widthPixels * 90 / 100, screen.Label2.getView().getLayoutParams().width);
        // A percent height keeps its pixels even along the vertical column; only -2 turns into a
        // weight.
        assertEquals(display.heightPixels * 8 / 100, screen.Horizontal_Arrangement1.getView().getLayoutParams().height);
        assertEquals(177, screen.Image1.getView().getLayoutParams().height);
        // Width runs across the vertical column, not along it, so -2 stays MATCH_PARENT with no
        // weight.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.Horizontal_Arrangement1.getView().getLayoutParams().width);
        // Filling the column shares the room left between the spacers that fill it.
        LinearLayout.LayoutParams spacer = (LinearLayout.LayoutParams) screen.Spacer1.getView().getLayoutParams();
        // Height -2 along the vertical column becomes height 0 with weight 1, so the spacers split
        // the leftover height equally.
        assertEquals(0, spacer.height);
        assertEquals(1f, spacer.weight, 0f);
        // The runtime finds Label2 by symbol and calls its Width with -1, which size() maps to
        // WRAP_CONTENT.
        runtime.setAndCoerceProperty$Ex(banned.label2Sym, banned.widthSym, IntNum.make(-1), banned.numberTypeSym);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, screen.Label2.getView().getLayoutParams().width);
    }

    @Test
    public void propertySettingRefusesWhatItCannotSet() {
        open();
        YailRuntimeError unknown = assertThrows(YailRuntimeError.class,
                () -> runtime.setAndCoerceProperty$Ex(symbol("Label9"), banned.textSym, "x", banned.textTypeSym));
        assertTrue(unknown.getMessage().contains("Label9"));
        YailRuntimeError noSetter = assertThrows(YailRuntimeError.class,
                () -> runtime.setAndCoerceProperty$Ex(banned.label2Sym, symbol("Colour"), "x", banned.textTypeSym));
        assertTrue(noSetter.getMessage().contains("Colour"));
        YailRuntimeError notNumber = assertThrows(YailRuntimeError.class,
                () -> runtime.setAndCoerceProperty$Ex(banned.label2Sym, banned.widthSym, "wide", banned.numberTypeSym));
        assertTrue(notNumber.getMessage().contains("wide"));
    }

    // Back runs the screen's BackPressed handler, which closes the app.
    @Test
    public void backClosesTheApp() {
        banned screen = open();
        // Clearing the current form first proves that the BackPressed handler itself restores it.
        runtime.$Stthis$Mnform$St = null;
        // A handler takes BackPressed, so Android's own Back is skipped; finishing comes from the
        // handler.
        screen.onBackPressed();
        // The handler's first step makes the screen the current form again.
        assertSame(screen, runtime.$Stthis$Mnform$St);
        assertTrue(screen.isFinishing());
        assertNull(alert());
    }

    // Event dispatch rules of dispatchEvent.
    @Test
    public void eventOfAnUnboundNameIsUnregistered() {
        banned screen = open();
        // Ghost is registered for Tick while nothing is bound under that name.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Tick");
        // The registered name is unbound, so nothing runs and the name is dropped from Tick's
        // registrations.
        assertFalse(EventDispatcher.dispatchEvent(screen, "Tick"));
        screen.addToFormEnvironment(symbol("Ghost"), screen);
        Handler handler = bind(screen, "Ghost$Tick");
        // Ghost and Ghost$Tick are bound now, yet nothing runs: the earlier failed dispatch
        // removed the registration.
        assertFalse(EventDispatcher.dispatchEvent(screen, "Tick"));
        assertTrue(handler.calls.isEmpty());
        // After registering again, the same dispatch reaches the handler exactly once.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Tick");
        assertTrue(EventDispatcher.dispatchEvent(screen, "Tick"));
        assertEquals(1, handler.calls.size());
    }

    @Test
    public void handlerRunsOnlyForItsComponentAndItsFailuresAreShownUnlessStopped() {
        banned screen = open();
        // "banned" is bound to the screen, not Label1, so the BackPressed handler does not run and
        // the app stays open.
        assertFalse(screen.dispatchEvent(screen.Label1, "banned", "BackPressed", new Object[0]));
        assertFalse(screen.isFinishing());
        Handler handler = bind(screen, "banned$Tick");
        // StopBlocksExecution ends the handler quietly, with no alert, and dispatch still reports
        // false.
        handler.failure = new StopBlocksExecution();
        assertFalse(screen.dispatchEvent(screen, "banned", "Tick", new Object[0]));
        assertNull(alert());
        // Any other exception is shown as an alert carrying its message.
        handler.failure = new IllegalStateException("kaput");
        assertFalse(screen.dispatchEvent(screen, "banned", "Tick", new Object[0]));
        assertEquals("kaput", alert().getMessage().toString());
    }

    @Test
    public void permissionFailureBecomesDeniedEventExceptFormsOwnPermissionNeeded() {
        banned screen = open();
        // PermissionDenied goes through EventDispatcher like any event, so it needs this
        // registration.
        EventDispatcher.registerEventForDelegation(screen, "banned", "PermissionDenied");
        Handler denied = bind(screen, "banned$PermissionDenied");
        bind(screen, "banned$Tick").failure = new PermissionException("CAMERA");
        // The PermissionException becomes PermissionDenied with the component, the failing event's
        // name and the permission, and no alert.
        screen.dispatchEvent(screen, "banned", "Tick", new Object[0]);
        assertEquals(Arrays.asList(screen, "Tick", "CAMERA"), denied.calls.get(0));
        assertNull(alert());
        bind(screen, "banned$PermissionNeeded").failure = new PermissionException("CAMERA");
        // When the failing handler is PermissionNeeded itself, no second PermissionDenied fires;
        // an alert naming the permission appears instead.
        screen.dispatchEvent(screen, "banned", "PermissionNeeded", new Object[0]);
        assertEquals(1, denied.calls.size());
        assertTrue(alert().getMessage().toString().contains("CAMERA"));
    }

    // Any-component handlers.
    @Test
    public void anyComponentHandlerGetsComponentAndHandledFlag() {
        banned screen = open();
        Handler any = bind(screen, "any$Label$Click");
        // Label2 has no registration for Click yet, so the any-component handler receives the
        // component, false and the arguments.
        EventDispatcher.dispatchEvent(screen.Label2, "Click", "x");
        EventDispatcher.registerEventForDelegation(screen, "Label2", "Click");
        bind(screen, "Label2$Click");
        // A registered and bound Label2$Click takes the event, so the any-component handler now
        // receives true.
        EventDispatcher.dispatchEvent(screen.Label2, "Click", "y");
        assertEquals(Arrays.asList(Arrays.asList(screen.Label2, false, "x"), Arrays.asList(screen.Label2, true, "y")), any.calls);
        // Image1's simple class name is Image, so any$Label$Click does not fire.
        EventDispatcher.dispatchEvent(screen.Image1, "Click");
        assertEquals(2, any.calls.size());
        assertNull(alert());
    }

    // The runtime error alert.
    @Test
    public void errorAlertIsTitledByErrorTypeAndEndsTheApp() {
        banned screen = open();
        // The second argument, the error type, becomes the alert title.
        screen.processException(new YailRuntimeError("Bad index", "Index Error"));
        assertEquals("Index Error", alert().getTitle().toString());
        assertEquals("Bad index", alert().getMessage().toString());
        // Errors other than YailRuntimeError take the title Runtime Error.
        screen.processException(new IllegalStateException("oops"));
        assertEquals("Runtime Error", alert().getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idling the main looper lets any work the click posted run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    // Live preview in the Companion.
    @Test
    public void replAddsTheComponentsWithinTheLiveForm() {
        banned live = open();
        int before = live.getLayout().getChildCount();
        // In repl mode, running a new instance builds its components into the live form, the one
        // opened above.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            new banned().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        // Seven top-level components are added after the existing ones.
        assertEquals(before + 7, live.getLayout().getChildCount());
        Label label2 = (Label) live.lookupInFormEnvironment(banned.label2Sym);
        // The environment now holds the newly made Label2, not the field of the live screen.
        assertNotSame(live.Label2, label2);
        assertSame(live.getLayout(), label2.getView().getParent());
        assertEquals(LABEL2_TEXT, text(label2));
        Label label1 = (Label) live.lookupInFormEnvironment(banned.label1Sym);
        assertEquals("Account Suspended", text(label1));
        // The new Label1 sits in a newly made arrangement, not in the live screen's.
        assertNotSame(live.Horizontal_Arrangement1.getView(), label1.getView().getParent());
        // The BackPressed handler is rebound as well.
        assertNotSame(live.banned$BackPressed, live.lookupHandler("banned", "BackPressed"));
    }

    // Errors go to the Companion.
    @Test
    public void sendErrorReachesTheCompanionChannel() {
        open().sendError("lost");
        // The message is logged under the tag RetValManager, which Robolectric's ShadowLog
        // captures.
        assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }

    // The form environments.
    @Test
    public void formEnvironmentBindsAndLooksUpNames() throws Throwable {
        banned screen = open();
        Symbol name = symbol("Nothing");
        // One-argument lookup of an unbound name gives FALSE; the two-argument form gives the
        // default instead.
        assertEquals(Boolean.FALSE, screen.lookupInFormEnvironment(name));
        assertEquals("d", screen.lookupInFormEnvironment(name, "d"));
        // A form that was never created still answers with the default.
        assertEquals("d", new banned().lookupInFormEnvironment(name, "d"));
        // A binding to null counts as bound and wins over the default, so null is a real value
        // here.
        screen.addToFormEnvironment(name, null);
        assertTrue(screen.isBoundInFormEnvironment(name));
        assertNull(screen.lookupInFormEnvironment(name, "d"));
        // nullValueSym is bound in the global environment from the start.
        assertTrue(screen.global$Mnvar$Mnenvironment.isBound(banned.nullValueSym));
        screen.addToGlobalVarEnvironment(name, "v");
        assertEquals("v", screen.global$Mnvar$Mnenvironment.get(name));
        assertSame(screen.banned$BackPressed, screen.lookupHandler("banned", "BackPressed"));
        assertEquals("Label", screen.getSimpleName(screen.Label1));
        // Names are joined in order and the result is interned, so foo and bar give the very
        // symbol foobar.
        assertSame(symbol("foobar"), banned.symbolAppend$V(new Object[]{symbol("foo"), symbol("bar")}));
        // A non-symbol part fails inside symbol->string, which names itself in the WrongType.
        WrongType notSymbol = assertThrows(WrongType.class, () -> banned.symbolAppend$V(new Object[]{symbol("foo"), "bar"}));
        assertTrue(notSymbol.getMessage().contains("symbol->string"));
    }

    // The procedures of bannedFrame.
    @Test
    public void moduleMethodsReachTheirMethodsBySelector() throws Throwable {
        banned screen = open();
        // Each procedure field reaches its Java method by selector and takes the same arguments
        // through applyN.
        assertSame(screen.banned$BackPressed, screen.lookup$Mnhandler.apply2("banned", "BackPressed"));
        assertEquals("Image", screen.get$Mnsimple$Mnname.apply1(screen.Image1));
        assertEquals("d", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nothing"), "d"));
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Nothing")));
        // A string where a symbol belongs is refused, naming argument #1 and the procedure.
        WrongType refused = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Label1"));
        assertTrue(refused.getMessage().contains("#1"));
        assertTrue(refused.getMessage().contains("lookup-in-form-environment"));
        // Each procedure accepts the arguments that its Java method takes.
        ViewGroup layout = screen.getLayout();
        // Calling onCreate again makes a new layout and runs $define again.
        screen.onCreate.apply1(new Bundle());
        assertNotSame(layout, screen.getLayout());
        screen.process$Mnexception.apply1(new IllegalStateException("oops"));
        assertEquals("oops", alert().getMessage().toString());
        Handler tick = bind(screen, "banned$Tick");
        // The handler receives only the contents of the args array, and dispatch answers
        // Boolean.TRUE.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen, "banned", "Tick", new Object[]{"t"}));
        assertEquals(Arrays.asList("t"), tick.calls.get(0));
        Handler any = bind(screen, "any$banned$Tick");
        // The any-component handler receives the component and the handled flag ahead of the
        // arguments; here there are none, so it gets (screen, false).
        screen.dispatchGenericEvent.apply4(screen, "Tick", Boolean.FALSE, new Object[0]);
        assertEquals(Arrays.asList(screen, false), any.calls.get(0));
    }

    // The initForm promise of $define() runs its procedure once, however often it is forced.
    @Test
    public void promiseIsForcedOnce() throws Throwable {
        Handler thunk = new Handler();
        Promise promise = new Promise(thunk);
        misc.force(promise);
        misc.force(promise);
        // The second force reuses the kept value, so the thunk ran once.
        assertEquals(1, thunk.calls.size());
    }
}
