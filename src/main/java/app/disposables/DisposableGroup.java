/*
 * Holds a group of RxJava Disposables that can be disposed together. A volatile disposed flag is
 * checked before taking the lock and again inside it, so calls made after disposal take no lock.
 * Once the group is disposed it keeps no list, and any later add disposes the incoming item at
 * once.
 */
package app.disposables;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import app.util.ObjectUtils;

public final class DisposableGroup implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set to null by dispose(); it may hold the same item more than
     * once.
     */
    public List<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable d) {
        ObjectUtils.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = disposables;
                    if (set == null) {
                        set = new LinkedList<>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only when the group is already disposed, so the item is disposed here instead of
        // being stored.
        d.dispose();
        return false;
    }


    /**
     * Removes one occurrence without disposing it; returns false when the group is disposed, the
     * list is absent or the item is not found.
     */
    @Override
    public boolean remove(Disposable d) {
        ObjectUtils.requireNonNull(d, "Disposable item is null");

        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            List<Disposable> set = disposables;
            if (set == null || !set.remove(d)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean removeAndDispose(Disposable d) {
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    // Disposes every item, then rethrows the collected failures
    public void disposeAll(List<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> possibleError = null;
        for (Disposable o : set) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                // Fatal errors are rethrown at once and stop the loop; other failures are
                // collected so the remaining items still get disposed.
                Exceptions.throwIfFatal(ex);
                if (possibleError == null) {
                    possibleError = new ArrayList<>();
                }
                possibleError.add(ex);
            }
        }

        if (possibleError != null) {
            if (possibleError.size() == 1) {
                // A single failure goes through wrapOrThrow; two or more are combined into one
                // CompositeException.
                throw ExceptionHelper.wrapOrThrow(possibleError.get(0));
            }
            throw new CompositeException(possibleError);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The list is taken and cleared under the lock, then disposed outside it, so disposing
            // the items does not hold the lock.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
