/*
 * Checks that ForceSettings.scale multiplies both forces and both weights by its factor.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ForceSettingsTest {
  @Test
  void scaleReachesBothForcesAndBothWeights() {
    ForceSettings s = new ForceSettings( true );
    double y = ForceSettings.getYForce( s ).getValue();
    double wx = ForceSettings.getXWeight( s ).getValue();
    double wy = ForceSettings.getYWeight( s ).getValue();
    s.scale( 3 );
    // The x force is expected to read 3 after scaling by 3, so it starts at 1 when built with
    // true.
    assertEquals( 3, ForceSettings.getXForce( s ).getValue() );
    assertEquals( 3 * y, ForceSettings.getYForce( s ).getValue() );
    assertEquals( 3 * wx, ForceSettings.getXWeight( s ).getValue() );
    assertEquals( 3 * wy, ForceSettings.getYWeight( s ).getValue() );
  }
}
