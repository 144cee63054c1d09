package H2;

/** Stand-in for the navigation library's event info base; nothing of it is called. */
public abstract class g_2 {
}
