/*
 * Exposes the shared DefaultsCompanion instance as an interface constant.
 */
package app.ops;

public interface Defaults
{
    DefaultsCompanion Companion = DefaultsCompanion.INSTANCE;
}
