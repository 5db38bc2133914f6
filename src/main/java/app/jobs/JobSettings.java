package app.jobs;

/**
 * The settings a job is started with.
 */
public class JobSettings {
}
