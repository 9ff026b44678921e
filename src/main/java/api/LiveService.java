package api;

/**
 * An API of the app host that this version's graph builds; no built code calls it yet.
 */
public interface LiveService {
}
