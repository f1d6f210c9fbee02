/*
 * Singleton holder of one MutableLiveData; as with any LiveData, a new observer also receives the
 * latest value set before it subscribed.
 */
package lib.feature.scheduling.core;

import androidx.lifecycle.MutableLiveData;

/** Carries ShiftChangeMessages from the edit screen to the calendar. */
public class ShiftChangeBus {
    public static final ShiftChangeBus INSTANCE = new ShiftChangeBus();

    public final MutableLiveData<ShiftChangeMessage> liveData = new MutableLiveData<>();
}
