/*
 * Activity base that gives subclasses a lifecycle registry, a view-model store, an activity-result
 * registry and key dispatch. source() creates the ProviderSource on first use or takes back the
 * one retained as the non-configuration instance, so a configuration change hands the same store
 * to the new activity, and only a final destroy clears it. onCreate feeds the saved Bundle to the
 * result registry and to restoredState before super.onCreate, and onSaveInstanceState writes
 * pending results and the navigation routes. Below API 28, key events go through
 * UnhandledKeyEventManager and repeat the steps of Activity.dispatchKeyEvent; from 28 on the
 * platform handles them. The system back goes to backHandler before the default.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);
    public final ContextHolder contextHolder = new ContextHolder();
    /**
     * Restored in onCreate, saved in onSaveInstanceState and consulted first in onActivityResult;
     * its host is set in the instance initializer further down.
     */
    public final ResultRegistry activityResultRegistry = new ResultRegistry();
    public final AtomicInteger requestCodes = new AtomicInteger();
    // The default view-model factory: makes a view model through its no-argument constructor.
    public final Lazy providerHolder = LazyKt.lazy(() -> (ProviderOwner) modelClass -> {
        // Needs a no-argument constructor. getDeclaredConstructor also finds a non-public one, but
        // newInstance then fails unless it is accessible, and every reflective failure surfaces as
        // the RuntimeException below with the cause attached.
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    });
    // The view models, kept over configuration changes as the non-configuration instance.
    public ProviderSource viewModelStore;

    public ProviderOwner getDefaultViewModelProviderFactory() {
        // The lazy holder builds the factory on the first call and returns that same factory on
        // every later call.
        return (ProviderOwner) providerHolder.getValue();
    }

    public ProviderSource source() {
        // On first use, a store retained across a configuration change is reused; anything else,
        // including null on a first start, yields a fresh store, and later calls return the cached
        // field.
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ProviderSource ? (ProviderSource) retained : new ProviderSource();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Returns the field, not source(), so if no view model was ever requested, null is
        // retained and the next activity starts with an empty store.
        return viewModelStore;
    }

    // The default creation extras: the application and the intent's extras as default arguments.
    public ExtrasValue createExtras() {
        ExtrasValue extras = new ExtrasValue();
        extras.set(ExtrasValue.APPLICATION_KEY, getApplication());
        // Extras are added only when the intent carries a Bundle, so DEFAULT_ARGS_KEY may be
        // absent from the result.
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.set(ExtrasValue.DEFAULT_ARGS_KEY, getIntent().getExtras());
        }
        return extras;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A configuration change keeps the store alive for the retained instance, and a store that
        // was never created needs no clearing.
        if (!isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        View decor = this.getWindow().getDecorView();
        decor.getClass();
        int sdk = Build.VERSION.SDK_INT;
        // Only below API 28 does the manager pre-dispatch the event; if it consumes it, nothing
        // else sees the event.
        boolean preDispatched = sdk >= 28 ? false : UnhandledKeyEventManager.at(decor).preDispatch(event);
        if (preDispatched) {
            return true;
        }

        if (sdk >= 28) {
            return super.dispatchKeyEvent(event);
        } else {
            // Below 28, the method repeats the steps of Activity.dispatchKeyEvent: notify user
            // interaction, offer the menu key to the action bar, dispatch through the window, then
            // call the activity's own key callbacks.
            this.onUserInteraction();
            Window win = this.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KeyEvent.KEYCODE_MENU.
            if (win.hasFeature(8)) {
                ActionBar actionBar = this.getActionBar();
                if (event.getKeyCode() == 82 && actionBar != null) {
                    // The menu key handler of the action bar is looked up once by reflection
                    if (!KeyEventDispatcher.actionBarFieldsFetched) {
                        try {
                            KeyEventDispatcher.actionBarOnMenuKeyMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                        }
                        // Set even when the lookup fails, so the static method field is looked up
                        // only once; a null method then simply means not handled.
                        KeyEventDispatcher.actionBarFieldsFetched = true;
                    }
                    Method method = KeyEventDispatcher.actionBarOnMenuKeyMethod;
                    boolean menuHandled;
                    try {
                        if (method != null) {
                            Object result = method.invoke(actionBar, event);
                            if (result != null) {
                                // A null return or any reflective failure counts as not handled,
                                // and the key goes on to the window.
                                menuHandled = (Boolean) result;
                            } else {
                                menuHandled = false;
                            }
                        } else {
                            menuHandled = false;
                        }
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        menuHandled = false;
                    }
                    if (menuHandled) {
                        return true;
                    }
                }
            }

            // Stays true when the window's views consume the event; otherwise the unhandled-key
            // manager gets it, and only if that also declines does KeyEvent.dispatch call this
            // activity's key callbacks, using the decor view's dispatcher state.
            boolean handled = true;
            if (!win.superDispatchKeyEvent(event)) {
                View decorView = win.getDecorView();
                if (Build.VERSION.SDK_INT < 28 ? !UnhandledKeyEventManager.at(decorView).dispatch(decorView, event) : true) {
                    handled = event.dispatch(this, decorView != null ? decorView.getKeyDispatcherState() : null, this);
                }
            }
            return handled;
        }
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        View decor = getWindow().getDecorView();
        decor.getClass();
        // Shortcut events get the same pre-dispatch below API 28, then the platform path.
        if (Build.VERSION.SDK_INT >= 28 ? false : UnhandledKeyEventManager.at(decor).preDispatch(event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These steps run before super.onCreate, so restoredState and the restored pending results
        // already exist while it runs; LifecycleInjector runs only after it.
        contextHolder.dispatch(this);
        activityResultRegistry.onRestoreInstanceState(savedInstanceState);
        restoredState = savedInstanceState;
        super.onCreate(savedInstanceState);
        LifecycleInjector.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        LifecycleRegistry registry = this.lifecycleRegistry;
        registry.getClass();
        // The lifecycle moves to CREATED before anything is written.
        registry.enforceMainThreadIfNeeded("setCurrentState");
        registry.moveToState(LifecycleState.CREATED);
        activityResultRegistry.onSaveInstanceState(outState);
        // The root composable's back stack, for an activity rebuilt after the process ended.
        Object nav = source().entries.get(ContentBlock.Nav.class.getName());
        // The source() call may create an empty store; routes are saved only when a Nav entry is
        // stored under its class name.
        if (nav != null) outState.putStringArrayList("folio:routes", ((ContentBlock.Nav) nav).routes());

        super.onSaveInstanceState(outState);
    }

    {
        // Instance initializers run after the field initializers written above them, so the
        // registry already exists here; moving this block above that field would hit null.
        activityResultRegistry.host = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Results for request codes the registry knows are consumed there; all others reach the
        // platform default.
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The saved state the activity was made from (null on a first start). */
    public Bundle restoredState;

    /** Told of the system back first (the root composable's navigation); true when it took it. */
    public kotlin.jvm.functions.Function0<Boolean> backHandler;

    @Override
    public void onBackPressed() {
        // A null handler, or one that returns false, leaves back to the platform.
        if (backHandler == null || !backHandler.invoke()) {
            super.onBackPressed();
        }
    }
}
