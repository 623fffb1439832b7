package ln.base_binding.underthehood;

public abstract class ListenerChain<L> {

    protected abstract L newListenerList(L listener, L otherListener);

    /**
     * Where one of the two is null (no listener yet), returns the other.
     */
    public L combine(L listener, L otherListener) {
        if (listener == null)
            return otherListener;
        if (otherListener == null)
            return listener;
        return newListenerList(listener, otherListener);
    }

}
