package data;

/**
 * A source of data a view model of this version reads.
 */
public interface Repository {
}
