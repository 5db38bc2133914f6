/*
 * Member-less interface that only tags its implementing classes with a common type.
 */
package app.graph.view;

interface LocalService {
}
