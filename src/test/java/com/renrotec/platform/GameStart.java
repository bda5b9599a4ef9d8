/*
 * Runs the game without a device from a script. It launches CardActivity, then for each line of
 * the calls file finds a public static OneNineHelper method by name, converts the line's words to
 * its parameter types and invokes it. After every call it drains the main looper, so posted and
 * delayed work finishes before the next line. At the end it pauses, stops and destroys the
 * activity. ShadowLog is pointed at System.out first, so every log line appears among the echoed
 * "> " lines.
 */
package com.renrotec.platform;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obveza.mfslz.CardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start, not a test (the plain test run does not pick it up): launches CardActivity as Android does,
 * then plays the Unity scripts' part from a calls file (system property calls, by default
 * stubs/example.calls). Each line calls the OneNineHelper public static method of that name with the
 * line's arguments, split on spaces, the last taking the rest of the line. Everything logged is printed:
 * what the game received (tag Unity) and what the stand-ins were given.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		ActivityController<CardActivity> controller = Robolectric.buildActivity(CardActivity.class).setup();
		// The path is relative to the working directory of the run; a missing file fails with
		// NoSuchFileException before any call is made.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "stubs/example.calls")))) {
			if (line.trim().isEmpty()) {
				continue;
			}
			// Limit 2 keeps the method name apart from the rest of the line, so a JSON argument
			// that contains spaces stays whole.
			String[] words = line.trim().split(" ", 2);
			Method method = find(words[0]);
			Class<?>[] types = method.getParameterTypes();
			// The limit equals the parameter count, so the last parameter takes the rest of the
			// line: with three parameters, "a b c d" gives a, b and "c d". A space inside an
			// earlier argument therefore shifts every later one. A line holding only a name, for a
			// method that has parameters, throws ArrayIndexOutOfBoundsException, and so does a
			// line with fewer words than parameters.
			String[] args = types.length == 0 ? new String[0] : words[1].split(" ", types.length);
			Object[] values = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				// Only int parameters are converted; every other parameter gets the raw String, so
				// a method taking a long or boolean fails in invoke with IllegalArgumentException.
				// A word that is not a number makes Integer.valueOf throw NumberFormatException.
				values[i] = types[i] == int.class ? (Object) Integer.valueOf(args[i]) : args[i];
			}
			System.out.println("> " + line);
			method.invoke(null, values);
			// runToEndOfTasks also runs delayed tasks by advancing the clock, so the splash
			// dismiss and other posted callbacks finish before the next line.
			shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		}
		controller.pause().stop().destroy();
	}

	/**
	 * The first public static method with the name wins. getMethods includes inherited methods and
	 * returns them in no fixed order, so for an overloaded name which overload runs is not
	 * defined.
	 */
	private static Method find(String name) {
		for (Method method : OneNineHelper.class.getMethods()) {
			if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())) {
				return method;
			}
		}
		throw new IllegalArgumentException("OneNineHelper has no public static method " + name);
	}
}
