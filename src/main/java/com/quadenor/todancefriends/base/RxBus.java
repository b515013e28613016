/*
 * Process-wide event bus: post pushes any object into one shared subject, and take gives
 * subscribers only Event objects, on the main thread.
 */
package com.quadenor.todancefriends.base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static volatile RxBus defaultInstance;
    /**
     * Serialized so post may be called from several threads; a PublishSubject gives subscribers
     * only the events posted after they subscribe.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Event> take() {
        return bus.ofType(Event.class).observeOn(AndroidSchedulers.mainThread());
    }
}
