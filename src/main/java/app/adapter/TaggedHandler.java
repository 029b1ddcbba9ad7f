package app.adapter;

import stream.StreamEmitter;

/** Listener whose {@code kind} picks the role; kind 9 forwards each received event to the emitter in {@code target}. */
public final class TaggedHandler {
    public final int kind;
    public final boolean flag;
    /**
     * Set after construction and read only when an event arrives.
     */
    public Object target;

    public TaggedHandler(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void onEvent(Object event) {
        // Any other kind, or a target that is not a StreamEmitter (null included), drops the
        // event.
        if (kind == 9 && target instanceof StreamEmitter) ((StreamEmitter) target).onNext(event);
    }
}
