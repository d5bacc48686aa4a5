package unnamed;

import java.util.List;

/**
 * Callback that receives a batch of results and may fail with ResultException.
 */
public interface ResultListener {

    void onResults(List results) throws ResultException;

    /** As the profile installer's callback: an install ended with the code and its data. */
    void onResult(int resultCode, Object resultData);
}
