/*
 * Registers an activity-result callback for a fragment when executed and publishes the resulting
 * launcher. execute builds a per-request key from the fragment's instanceKey and a counter that it
 * increments. It registers with the result registry of the hosting fragment's owner and stores the
 * returned launcher in resultHolder for whoever shares that reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentRequestTask extends FragmentAction {
    public final BaseFragment fragment;
    public final PushMessage host;
    public final AtomicReference resultHolder;
    public final ResultContract callback;
    public final ResultCallback options;

    public FragmentRequestTask(BaseFragment baseFragment, PushMessage pushMessage, AtomicReference atomicReference, ResultContract resultContract, ResultCallback resultCallback) {
        this.fragment = baseFragment;
        this.host = pushMessage;
        this.resultHolder = atomicReference;
        this.callback = resultContract;
        this.options = resultCallback;
    }

    @Override
    public final void execute() {
        BaseFragment fragment = this.fragment;
        // For example, instanceKey "a1" with the counter at 0 gives "fragment_a1_rq#0", and the
        // next call gives "fragment_a1_rq#1".
        String key = "fragment_" + fragment.instanceKey + "_rq#" + fragment.requestCounter.getAndIncrement();
        BaseFragment hostFragment = (BaseFragment) this.host.payload;
        FragmentHost fragmentHost = hostFragment.host;
        // Uses the registry of the attached host's owner; when there is no host, requireOwner
        // supplies the owner.
        ResultLauncher launcher = (fragmentHost != null ? fragmentHost.owner.resultRegistry : hostFragment.requireOwner().resultRegistry).register(key, fragment, this.callback, this.options);
        this.resultHolder.set(launcher);
    }

}
