package UI;

import Code.Model;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.function.Function;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The main window: the menus, one card a step (0 the entries, 1 the preview, 2 the finish) and
 * the Back/Next bar, with a hint bubble over it.
 */
public class MainWindow extends JFrame
{
	private static final long serialVersionUID = 6152245434826613519L;

	CardLayout cards = new CardLayout();
	JPanel pSteps = new JPanel(cards);
	public JTextArea txtEntries = new JTextArea();
	public UserCrossword preview;
	UserBackNext backNext;
	UserCallout callout = new UserCallout("<html>Type words, then<br>click Next.</html>");

	/**
	 * Starts the crossword maker, or the word search maker when the first argument is wordsearch.
	 */
	public static void main(String[] args)
	{
		Model.V = new Model(args.length > 0 && args[0].equals("wordsearch"));
		// The panels size their buttons for slim margins and plain text.
		UIManager.put("swing.boldMetal", false);
		UIManager.put("Button.margin", new Insets(2, 2, 2, 2));
		SwingUtilities.invokeLater(() -> new MainWindow().setVisible(true));
	}

	public MainWindow()
	{
		super(Model.V.IsCrossword() ? "Crossword" : "Word Search");
		Model.V.window = this;

		JMenuBar bar = new JMenuBar();
		AddMenu(bar, "Options", "Advanced Options...", d -> new UserAdvancedOptions(d));
		AddMenu(bar, "Help", "About", d -> new UserAbout(d));
		setJMenuBar(bar);

		pSteps.add(new JScrollPane(txtEntries), "0");
		pSteps.add(preview = new UserCrossword(), "1");
		JPanel finish = new JPanel(new BorderLayout());
		if(!Model.V.GetIsRegistered())
		{
			UserFreeTrialLimitations trial = new UserFreeTrialLimitations(null, "This free trial lets you try the program on your own words.\nBuy the full version below to keep making puzzles.");
			trial.setPreferredSize(new Dimension(0, 80));
			finish.add(trial, BorderLayout.NORTH);
			finish.add(new UserBuy());
		}
		pSteps.add(finish, "2");
		add(pSteps);
		add(backNext = new UserBackNext(), BorderLayout.SOUTH);

		getLayeredPane().add(callout, JLayeredPane.POPUP_LAYER);
		callout.setVisible(true);
		getLayeredPane().addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				callout.setLocation(getLayeredPane().getWidth() - 190, getLayeredPane().getHeight() - 220);
			}
		});

		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(640, 600);
		setLocationRelativeTo(null);
	}

	public void ShowStep(int step)
	{
		cards.show(pSteps, "" + step);
		backNext.setStep(step);
	}

	/**
	 * A menu whose item opens a modal dialog 400 wide, as high as its panel lays itself out.
	 */
	void AddMenu(JMenuBar bar, String menu, String item, Function<JDialog, PanelBase> create)
	{
		JMenuItem i = new JMenuItem(item);
		i.addActionListener(e ->
		{
			JDialog d = new JDialog(this, item, true);
			PanelBase p = create.apply(d);
			p.setSize(400, 0);
			p.OnResize(null);
			d.getContentPane().setLayout(null);
			d.getContentPane().setPreferredSize(p.getSize());
			d.add(p);
			d.pack();
			d.setResizable(false);
			d.setLocationRelativeTo(this);
			d.setVisible(true);
		});
		bar.add(new JMenu(menu)).add(i);
	}
}
