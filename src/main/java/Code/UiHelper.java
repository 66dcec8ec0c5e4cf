/*
 * Builds the program's styled Swing pieces: a gradient header panel, and radio and push buttons
 * that share one setup, each wired to a listener that tells them apart by action command.
 */
package Code;

import UI.PanelBase;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class UiHelper
{
	/**
	 * A rounded title bar holding the text, laid out by itself so the caller sets only its bounds.
	 */
	public static PanelBase CreateRoundedHeader(String text)
	{
		PanelBase p = new PanelBase();
		p.setBorderColor(Color.gray);
		p.setColors(Color.white, new Color(0xCCCCCC));
		p.setGradientOrientation(1);
		p.setCornerRadius(20);
		p.setOpaque(false);
		p.setLayout(new BorderLayout());
		// Indents the label 11 pixels from the left edge.
		p.setBorder(BorderFactory.createEmptyBorder(0, 11, 0, 0));
		p.add(new JLabel(text));
		return p;
	}

	public static JRadioButton CreateRadio(ActionListener listener, String text, String command)
	{
		return Setup(new JRadioButton(text), listener, command);
	}

	public static JButton CreateButton(ActionListener listener, String text, String command)
	{
		return Setup(new JButton(text), listener, command);
	}

	/**
	 * Generic, so each caller gets back its own button type; not opaque, so the panel's painted
	 * gradient shows through.
	 */
	static <T extends AbstractButton> T Setup(T b, ActionListener listener, String command)
	{
		b.setOpaque(false);
		b.setActionCommand(command);
		b.addActionListener(listener);
		return b;
	}
}
