/*
 * Applies the zoom chosen in the print preview's combo box: the first two entries select presets,
 * and any other text is parsed as a percentage.
 */
package app.graph.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomComboListener implements ActionListener {
	private final PrintSupport support;

	ZoomComboListener(PrintSupport support) {
		this.support = support;
	}

	public void actionPerformed(ActionEvent event) {
		boolean flag = Page.controlFlag;

		if (PrintSupport.getZoomCombo(this.support).getSelectedIndex() == 0) {
			this.support.applyFirstPreset();
			if (!flag) {
				return;
			}
		}

		if (PrintSupport.getZoomCombo(this.support).getSelectedIndex() == 1) {
			this.support.applySecondPreset();
			if (!flag) {
				return;
			}
		}

		// For example, " 150 % " trims to "150 %", and the cut leaves 150, which is stored as
		// 1500; a leading '%' is not stripped, so that parse fails.
		String text = PrintSupport.getZoomCombo(this.support).getSelectedItem().toString().trim();
		// strip the '%' suffix
		if (text.indexOf('%') > 0) {
			text = text.substring(0, text.indexOf('%')).trim();
		}

		try {
			double value = Double.parseDouble(text);
			// zoom is kept in tenths of a percent
			PrintSupport.getPreview(this.support).setZoom((int)(value * 10.0D));
		} catch (Exception e) {
			// On a parse failure the combo text is reset from the preview's current zoom; for
			// example, 1255 becomes "125.5%".
			int zoom = PrintSupport.getPreview(this.support).getZoom();
			String label = String.valueOf(zoom / 10) + "." + String.valueOf(zoom % 10) + "%";
			PrintSupport.getZoomCombo(this.support).setSelectedItem(label);
		}
	}
}
