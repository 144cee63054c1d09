package androidx.lifecycle;

/** Stand-in for the lifecycle library's owner type; nothing of it is called. */
public interface n_2 {
}
