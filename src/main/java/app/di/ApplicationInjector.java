package app.di;

/**
 * Marks the graph that injects the application.
 */
public interface ApplicationInjector {
}
