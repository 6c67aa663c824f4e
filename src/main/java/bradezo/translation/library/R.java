package bradezo.translation.library;

public final class R {
}
