package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A view model: state that outlives a screen's composition; its coroutine scope is made on first use (ViewModelScopes). */
public abstract class ViewModelBase {
    CoroutineScope scope;
}
