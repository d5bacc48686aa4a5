package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A text input session an owner starts: the owner, its text input service and the scope the session runs in. */
public final class TextInputSession {
    public final Owner owner;
    public final TextInputService service;
    public final CoroutineScope scope;

    public TextInputSession(Owner owner, TextInputService service, CoroutineScope scope) {
        this.owner = owner;
        this.service = service;
        this.scope = scope;
    }

    /** The job the session runs its input in, while it runs (cancelled at teardown). */
    public kotlinx.coroutines.Job job;
}
