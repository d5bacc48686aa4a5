package unnamed;

import kotlinx.coroutines.Job;

/** A running piece of work (kotlinx.coroutines' Job). */
public interface WorkHandle extends Job {
}
