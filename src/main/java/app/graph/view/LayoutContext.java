/*
 * Holds a fixed name and sixteen mutable, package-visible model and style slots, each null until
 * other code in this package assigns it.
 */
package app.graph.view;

final class LayoutContext {

  final String name;

  LabelModel labelModel;
  PortModel portModel;
  EdgeStyleModel edgeStyle;
  ArrowStyle arrowStyle;
  NodeStyle nodeStyle;
  SelectionModel selectionModel;
  ColorScheme colorScheme;
  HintModel hintModel;
  BendModel bendModel;
  ShadowStyle shadowStyle;
  FillStyle fillStyle;
  TextStyle textStyle;
  LineStyle lineStyle;
  ExtentModel extentModel;
  GroupModel groupModel;
  ViewModel viewModel;

  LayoutContext(final String name) {
    this.name = name;
  }
}
