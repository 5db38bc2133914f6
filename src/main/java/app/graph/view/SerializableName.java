/*
 * Serializable holder for one mutable name string, null until assigned.
 */
package app.graph.view;

import java.io.Serializable;

final class SerializableName implements Serializable
{
  String name;
}
