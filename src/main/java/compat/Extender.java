package compat;

/**
 * Something that adds to a NotificationBuilder; the builder keeps a list of them and reads none.
 */
public interface Extender
{
}
