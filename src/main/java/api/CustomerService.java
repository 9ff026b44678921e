package api;

/**
 * The app host's customer API as this version's graph builds it; its screens also call it
 * CustomerApi.
 */
public interface CustomerService extends CustomerApi {
}
