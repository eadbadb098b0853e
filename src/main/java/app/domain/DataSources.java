package app.domain;

/**
 * The app's data sources as one object (CountdownDataSources); its users name only the type.
 */
public interface DataSources {
}
