package app.disposables;

import app.reactive.Disposable;

public interface DisposeCallback {
    void onDisposed(Disposable d);
}
