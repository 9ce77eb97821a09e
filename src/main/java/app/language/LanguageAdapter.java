package app.language;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class LanguageAdapter {
}
