/*
 * Sets up edge-to-edge system bars, shows a Compose UI, and passes image URIs shared through SEND
 * or SEND_MULTIPLE intents to a MainViewModel as strings. The constructor builds the lazy view
 * model holder and registers a result launcher before the lifecycle starts. onCreate then applies
 * window styling, runs super.onCreate through setupViewModelExtras, handles the launching intent
 * and installs content. Later intents take the same path through onNewIntent, and each onResume
 * starts a DispatchCoroutine on the view model's scope. One lazily built ComponentManager is
 * shared by generatedComponent, setupViewModelExtras and onDestroy, which clears the extras value
 * stored there.
 */
package io.github.dralera.folio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import unnamed.MetadataRepo;
import unnamed.StateFactory;
import unnamed.ExtrasHolder;
import unnamed.ProviderCallback;
import unnamed.ResultContract;
import unnamed.NavProvider;
import unnamed.DispatchCoroutine;
import unnamed.LifecycleCallbackBinding;
import unnamed.SuspendStateMachine;
import unnamed.ChangeUtils;
import unnamed.StyleFactory;
import unnamed.ClassKey;
import unnamed.ClassLookup;
import unnamed.ArrayUtils;
import unnamed.ComponentBuilder;
import unnamed.ExtrasValue;
import unnamed.ProviderCallbacks;
import unnamed.Pending;
import unnamed.RegistrationRecord;
import unnamed.Kind;
import unnamed.EdgeToEdgeSetup;
import unnamed.ActivityLauncher;
import unnamed.LifecycleState;
import unnamed.EdgeToEdgeView;
import unnamed.ContentBlock;
import unnamed.ComposableLambdaImpl;
import unnamed.EntryPointHolder;
import unnamed.FactoryEntryPoint;
import unnamed.EdgeToEdge;
import unnamed.PdfNumberFormat;
import unnamed.EmptyLists;
import unnamed.ViewModelLambda;
import unnamed.EdgeToEdgeBase;
import unnamed.ViewModelScopes;
import unnamed.CollectionSizeHints;
import unnamed.Launcher;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.ActivityHandle;
import unnamed.EdgeToEdgeApi30;
import unnamed.ComponentManager;
import unnamed.ContextHolder;
import unnamed.Logger;
import unnamed.ProviderOwner;
import unnamed.EdgeToEdgeApi35;
import unnamed.DefaultExtrasHolder;
import unnamed.MainViewModel;
import unnamed.ProviderSource;
import unnamed.ActivityHolder;
import unnamed.Equality;
import unnamed.ComposeView;
import unnamed.ComponentFactory;
import unnamed.ViewModelLazy;
import unnamed.ResultRegistry;
import unnamed.ContextListener;
import unnamed.BaseActivity;
import unnamed.StringReplacer;
import unnamed.SystemBarStyle;
import unnamed.LifecycleRegistry;
import unnamed.ComposeDefaults;
import unnamed.StateHolder;
import unnamed.ComponentOwner;

public final class MainActivity extends BaseActivity implements ComponentOwner {
    /**
     * Set to 0 in the static initializer; stateCode copies it.
     */
    public static final int STABILITY;

    /**
     * Monitor used only while creating componentManager.
     */
    public final Object lock = new Object();
    public volatile ComponentManager componentManager;
    public StateHolder pendingState;
    public boolean injected = false;

    public final ViewModelLazy viewModel;
    public final ActivityLauncher launcher;

    /**
     * Double-checked locking. The volatile read lets later calls skip the lock, and the second
     * null check inside it keeps two threads from each building a manager, so every caller gets
     * the same instance.
     */
    public final ComponentManager componentManager() {
        if (null == this.componentManager) {
            synchronized (this.lock) {
                if (null == this.componentManager) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the single shared manager, creating it on first use.
        return this.componentManager().generatedComponent();
    }

    public final MainViewModel getViewModel() {
        // Casts the value of the lazy holder built in the constructor.
        return (MainViewModel) this.viewModel.getValue();
    }

    // Collects the content:// image URIs shared to the app and hands them to the view model.
    public final void handleIncomingIntent(Intent intent) {
        // Starts as the empty list, so a missing or non-image type, an unknown action or an absent
        // extra all leave nothing to submit.
        List uris = EmptyLists.INSTANCE;
        String type = intent.getType();
        if (type != null) {
            if (StringReplacer.startsWith(type, "image/", false)) {
                String action = intent.getAction();
                if (action != null) {
                    // Dispatches on the action's hash code, then confirms with equals, so a
                    // different string that shares the hash still skips the branch.
                    switch (action.hashCode()) {
                        case -1173264947: {
                            if (!action.equals("android.intent.action.SEND")) {
                                break;
                            }
                            // A single shared URI becomes a one-element list; a null extra leaves
                            // the list empty.
                            Object rawUri = PdfNumberFormat.parcelableUri(intent);
                            if (rawUri != null) {
                                uris = ArrayUtils.listOf(rawUri);
                            }
                            break;
                        }

                        case -58484670: {
                            if (!action.equals("android.intent.action.SEND_MULTIPLE")) {
                                break;
                            }
                            List multipleUris = PdfNumberFormat.parcelableUris(intent);
                            if (multipleUris != null) {
                                uris = multipleUris;
                            }
                        }
                    }
                }
                ArrayList filterList = new ArrayList();
                for (Object element : uris) {
                    if (Equality.equalsSafe(((Uri) element).getScheme(), "content")) {
                        filterList.add(element);
                    }
                }
                ArrayList uriStrings = new ArrayList(CollectionSizeHints.withCapacity(filterList, 10));
                for (Object item : filterList) {
                    uriStrings.add(((Uri) item).toString());
                }
                // From here uris holds String elements, not Uri objects.
                uris = uriStrings;
            }
        }
        // The view model is touched only when at least one URI survived filtering.
        if (!uris.isEmpty()) {
            MainViewModel mainViewModel = getViewModel();
            // Hands the view model and the string list to a SuspendStateMachine started on the
            // view model's scope.
            Launcher.launch$default(
                    ViewModelScopes.of(mainViewModel),
                    null,
                    null,
                    new SuspendStateMachine(mainViewModel, uris, null, (byte) 8),
                    3
            );
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        StyleFactory styleFactory = new StyleFactory((byte) 5);
        // Built with both scrim colours set to 0x00000000.
        SystemBarStyle lightStyle = new SystemBarStyle(0x00000000, 0x00000000, styleFactory);
        int lightScrim = EdgeToEdge.lightScrim;
        int darkScrim = EdgeToEdge.darkScrim;
        styleFactory = new StyleFactory((byte) 5);
        // Uses the shared scrim colours from EdgeToEdge, with a separate StyleFactory instance.
        SystemBarStyle darkStyle = new SystemBarStyle(lightScrim, darkScrim, styleFactory);
        View view = this.getWindow().getDecorView();
        // The implementation is chosen by API level once and cached in a static field, so later
        // activities reuse the same instance.
        EdgeToEdgeBase edgeToEdgeBase = EdgeToEdge.cachedImpl;
        if (null == edgeToEdgeBase) {
            int apiLevel = Build.VERSION.SDK_INT;
            if (apiLevel >= 35) {
                edgeToEdgeBase = new EdgeToEdgeApi35();
            } else if (apiLevel >= 30) {
                edgeToEdgeBase = new EdgeToEdgeApi30();
            } else if (apiLevel >= 29) {
                edgeToEdgeBase = new EdgeToEdgeApi29();
            } else if (apiLevel >= 28) {
                edgeToEdgeBase = new EdgeToEdgeApi28();
            } else {
                edgeToEdgeBase = new EdgeToEdgeBase();
            }
            EdgeToEdge.cachedImpl = edgeToEdgeBase;
        }
        EdgeToEdgeSetup edgeToEdgeSetup = new EdgeToEdgeSetup(edgeToEdgeBase, lightStyle, darkStyle, this, view);
        ViewGroup vg = (ViewGroup) view;
        // Adds a hidden helper view to the decor view unless one is already attached.
        int i = 0;
        // Scans the decor view's children for one tagged with an EdgeToEdgeBase. The tag set on
        // the new view is what this scan finds next time, so repeated onCreate calls on the same
        // decor view add at most one helper.
        while (true) {
            int childCount = vg.getChildCount();
            if (i >= childCount) {
                Context context = vg.getContext();
                EdgeToEdgeView forwardingView = new EdgeToEdgeView(edgeToEdgeSetup, context);
                forwardingView.setTag(edgeToEdgeBase);
                forwardingView.setVisibility(8);
                forwardingView.setWillNotDraw(true);
                vg.addView(forwardingView);
                break;
            }

            int next = i + 1;
            View view1 = vg.getChildAt(i);
            if (view1 == null) {
                // Thrown if a slot below getChildCount returns no child.
                throw new IndexOutOfBoundsException();
            } else {
                if (view1.getTag() instanceof EdgeToEdgeBase) {
                    break;
                } else {
                    i = next;
                }
            }
        }

        // The setup runs before the window is styled, and both happen before super.onCreate inside
        // setupViewModelExtras.
        edgeToEdgeSetup.run();
        Window window = this.getWindow();
        edgeToEdgeBase.apply(window);
        // super.onCreate is called inside this helper rather than directly here.
        this.setupViewModelExtras(savedInstanceState);

        // A restored activity has a non-null bundle, so the launching intent's URIs are submitted
        // only on first creation, not again after recreation.
        if (savedInstanceState == null) {
            final Intent intent = this.getIntent();
            this.handleIncomingIntent(intent);
        }

        final ContentBlock block = new ContentBlock(this, (byte) 0);

        // Wraps ContentBlock as the composable content set below.
        ComposableLambdaImpl lambdaImpl = new ComposableLambdaImpl(1061888119, true, block);
        ViewGroup.LayoutParams layoutParams = ComposeDefaults.layoutParams;
        ComposeView cv = null;

        // Reuses an existing ComposeView at the first position of the content container, replacing
        // only its content.
        ViewGroup viewGroup = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        View child = viewGroup.getChildAt(0);

        if (child instanceof ComposeView) {
            cv = (ComposeView) child;
        }

        if (null != cv) {
            cv.setParentCompositionContext(null);
            cv.setContent(lambdaImpl);
        } else {
            cv = new ComposeView(this);
            cv.setParentCompositionContext(null);
            cv.setContent(lambdaImpl);

            view = this.getWindow().getDecorView();

            // Each of the three owner lookups on the decor view is filled with this activity under
            // its tag only when the lookup returns null, so an owner already present is kept.
            Object lifecycleOwner = StateFactory.getOwner(view);
            if (null == lifecycleOwner) {
                view.setTag(2131296469, this);
            }

            Object savedStateOwner = Kind.getSavedStateOwner(view);
            if (null == savedStateOwner) {
                view.setTag(2131296473, this);
            }

            Object vmStoreOwner = ChangeUtils.getViewModelOwner(view);
            if (null == vmStoreOwner) {
                view.setTag(2131296472, this);
            }

            // Attaches the new ComposeView with the shared default layout parameters.
            this.setContentView(cv, ComposeDefaults.layoutParams);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final MainViewModel viewModel = this.getViewModel();
        // Starts a new DispatchCoroutine on every resume, including the first one after onCreate.
        Launcher.launch$default(
                ViewModelScopes.of(viewModel),
                null,
                null,
                new DispatchCoroutine(viewModel, null, (byte) 4),
                3
        );
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Later intents follow the same filtering and submission path as the launching one.
        super.onNewIntent(intent);
        this.handleIncomingIntent(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Calling componentManager() here creates a manager if none exists yet; only the stored
        // extras value is cleared, not the holder itself.
        ExtrasHolder extrasHolder = this.componentManager().defaultExtras;
        if (null != extrasHolder) {
            extrasHolder.value = null;
        }
    }

    public final void setupViewModelExtras(Bundle savedInstanceState) {
        // Runs the base onCreate before any view model lookups, so the lookups below happen after
        // it.
        super.onCreate(savedInstanceState);

        ComponentManager manager = this.componentManager();
        ActivityHolder holder = manager.state;
        BaseActivity owner = holder.owner;
        ActivityHandle factory = new ActivityHandle(holder.activity, (byte) 0);
        ProviderSource source = owner.source();
        ProviderCallback callback = ProviderCallbacks.callbackFor(owner);

        MetadataRepo provider = new MetadataRepo(source, factory, callback);
        // The provider key is the fixed prefix plus the class's key name; a null name ends in
        // Logger.fail instead.
        ClassKey key = ClassLookup.classOf(DefaultExtrasHolder.class);
        String keyName = key.keyName();

        if (keyName != null) {
            DefaultExtrasHolder defaultExtrasHolder = (DefaultExtrasHolder) provider.getOrCreate(key, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(keyName));
            ExtrasHolder extrasHolder = defaultExtrasHolder.extras;
            // Kept on the manager so onDestroy can clear the value later.
            manager.defaultExtras = extrasHolder;
            // Fills the value only when empty, so an extras object that survives recreation is
            // kept rather than replaced.
            if ((ExtrasValue) extrasHolder.value == null) {
                ExtrasValue value = manager.owner.createExtras();

                // An unattached holder gets no value and only an error is logged.
                if (extrasHolder.attached) {
                    extrasHolder.value = value;
                } else {
                    Logger.error("setExtras should only be called for an Activity that extends ComponentActivity");
                }
            }
        } else {
            Logger.fail("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final ProviderOwner getDefaultViewModelProviderFactory() {
        // Objects.requireNonNull throws NullPointerException if the holder yields null.
        ProviderOwner source = (ProviderOwner) this.providerHolder.getValue();
        EntryPointHolder entryPoint = (EntryPointHolder) (FactoryEntryPoint) Pending.getEntryPoint(this, FactoryEntryPoint.class);
        ComponentBuilder builder = entryPoint.componentBuilder();
        NavProvider defaultSource = new NavProvider(entryPoint.owner, entryPoint.defaults);
        // Combines the entry point's component builder, the holder's provider and a NavProvider
        // from the entry point's owner and defaults.
        return new ComponentFactory(builder, Objects.requireNonNull(source), defaultSource);
    }

    public MainActivity() {
        // The listener runs at once if a context is already available, and is also kept for later
        // notifications.
        ContextListener listener = new ContextListener(this);
        ContextHolder holder = this.contextHolder;
        BaseActivity context = holder.context;
        if (context != null) {
            listener.onAvailable(context);
        }

        holder.listeners.add(listener);

        // The three lambdas differ only in their byte tag and are passed to ViewModelLazy in
        // owner, factory, store-producer order.
        ViewModelLambda factory = new ViewModelLambda(this, (byte) 0);
        ViewModelLambda owner = new ViewModelLambda(this, (byte) 1);
        ViewModelLambda storeProducer = new ViewModelLambda(this, (byte) 2);

        ClassKey keyClass = ClassLookup.classOf(MainViewModel.class);
        ViewModelLazy stateSource = new ViewModelLazy(keyClass, owner, factory, storeProducer);
        this.viewModel = stateSource;

        ResultContract errorMessage = new ResultContract((byte) 1);
        Logger defaultValue = new Logger((byte) 20);

        ResultRegistry registry = this.activityResultRegistry;
        // The shared counter gives each registration a distinct key.
        String key = "activity_rq#" + requestCodes.getAndIncrement();

        LinkedHashMap keyToRecord = registry.keyToRecord;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;

        // Registration is allowed only while the lifecycle is below STARTED; otherwise the else
        // branch throws.
        int comparison = lifecycle.currentState.compareTo(LifecycleState.STARTED);
        if (comparison < 0) {
            registry.registerKey(key);
            RegistrationRecord record = (RegistrationRecord) keyToRecord.get(key);
            // Reuses an existing record for this key or starts one bound to this activity's
            // lifecycle.
            if (record == null) record = new RegistrationRecord(lifecycle);
            LifecycleCallbackBinding observer = new LifecycleCallbackBinding(registry, key, defaultValue, errorMessage);
            // The observer is added both to the lifecycle and to the record's list.
            record.lifecycle.addObserver(observer);
            record.observers.add(observer);
            keyToRecord.put(key, record);
            // The launcher is tied to the same registry, key and contract as the observer.
            this.launcher = new ActivityLauncher(registry, key, errorMessage);

        } else {
            StringBuilder stringRef = new StringBuilder("LifecycleOwner ");
            stringRef.append(this).append(" is attempting to register while current state is ").append(lifecycle.currentState).append(". LifecycleOwners must call register before they are STARTED.");
            String message = stringRef.toString();
            // Thrown when the constructor runs with the lifecycle already at or past STARTED, so
            // no launcher is assigned.
            throw new IllegalStateException(message.toString());
        }
    }

    static {
        // The only assignment of STABILITY.
        STABILITY = 0;
    }

    /** The class's stability flag as LifecycleCallbackBinding reads it. */
    public static final int stateCode = STABILITY;
}
