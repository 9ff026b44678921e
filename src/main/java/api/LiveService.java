package api;

/**
 * The live host's API as this version's graph builds it; its readers also call it LiveApi.
 */
public interface LiveService extends LiveApi {
}
