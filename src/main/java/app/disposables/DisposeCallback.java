/*
 * Callback interface that receives a Disposable through onDisposed().
 */
package app.disposables;

import io.reactivex.disposables.Disposable;

public interface DisposeCallback {
    void onDisposed(Disposable d);
}
