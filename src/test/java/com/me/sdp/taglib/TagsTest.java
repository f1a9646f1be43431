/*
 * Drives the tags against one shared mock page and checks the markup they print. Output builds up
 * on that page across calls, so each assertion covers everything written so far in the test.
 */
package com.me.sdp.taglib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockBodyContent;
import org.springframework.mock.web.MockPageContext;

public class TagsTest {
	MockPageContext page = new MockPageContext();

	/**
	 * Mimics the container's call order for a body tag: start, set body, after body, end. It
	 * returns all page output so far, not just this tag's.
	 */
	String run(TagUtil tag, String body) throws Exception {
		tag.setPageContext(page);
		tag.doStartTag();
		tag.setBodyContent(new MockBodyContent(body, page.getOut()));
		tag.doAfterBody();
		tag.doEndTag();
		return page.getContentAsString();
	}

	@Test
	public void checkbox() throws Exception {
		page.getRequest().setAttribute("sdp.taglib.BEAN", java.util.Collections.singletonMap("agree", "yes"));
		CheckboxTag tag = new CheckboxTag();
		tag.setProperty("agree");
		// The first run's output stays on the page, so the expected text is its input, then its
		// body, then the second run's input. The body's surrounding spaces are absent from it.
		run(tag, " I agree ");
		String input = "<input type=\"checkbox\" name=\"agree\" value=\"on\" checked=\"checked\"/>";
		assertEquals(input + "I agree" + input, run(tag, ""));
	}

	@Test
	public void select() throws Exception {
		SelectTag select = new SelectTag();
		select.setPageContext(page);
		select.setProperty("color");
		select.setValue("blue");
		// The select is started by hand rather than through run, so it stays registered in page
		// scope while both options run. Only the option whose value equals the select's value is
		// expected to be marked selected.
		select.doStartTag();
		OptionTag option = new OptionTag();
		option.setValue("red");
		run(option, "");
		option.setValue("blue");
		run(option, "");
		select.doEndTag();
		assertEquals("<select name=\"color\"><option value=\"red\">red</option>"
				+ "<option value=\"blue\" selected=\"selected\">blue</option></select>", page.getContentAsString());
	}
}
