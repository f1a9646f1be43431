/*
 * Renders a checkbox input through InputTag, then writes any non-blank trimmed body text after it
 * when the tag ends. The box is checked by comparing a property of the request-scoped bean with
 * the tag's value.
 */
package com.me.sdp.taglib;

import javax.servlet.jsp.JspException;

import org.apache.commons.beanutils.PropertyUtils;

public class CheckboxTag extends InputTag {
	protected String text = null;

	public CheckboxTag() {
		super();
		// Sets the type field inherited from InputTag to checkbox.
		type = "checkbox";
	}

	public int doStartTag() throws JspException {
		// Cleared on each start so that body text from an earlier use of this instance is not
		// written again.
		text = null;
		return super.doStartTag();
	}

	public int doAfterBody() throws JspException {
		if (bodyContent != null) {
			String value = bodyContent.getString().trim();
			if (value.length() > 0)
				text = value;
		}
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		if (text != null) {
			write(pageContext, text);
		}
		return EVAL_PAGE;
	}

	@Override
	protected String prepareValueForInputTag() {
		String thisValue = getValue();
		// A missing value becomes on, which isChecked also treats as checked.
		return thisValue == null ? "on" : thisValue;
	}

	@Override
	protected boolean isChecked() throws JspException {
		// read the property from the bean stored as a request attribute
		Object bean = pageContext.getRequest().getAttribute("sdp.taglib.BEAN");
		String result = "";		
		try {
			// Any exception here leaves result empty, so the box stays unchecked unless the value
			// is itself empty.
			result= PropertyUtils.getProperty(bean,getProperty()).toString();
		} catch (Exception e) {			
			e.printStackTrace();
		}
		if (result==null)
			result ="";
		// checked when the property matches the value or reads as true, yes or on
		return result.equalsIgnoreCase(getValue()) || result.equalsIgnoreCase("true") ||
	               result.equalsIgnoreCase("yes") || result.equalsIgnoreCase("on");
	}
	
	@Override
	public void release () {
		super.release();
		text = null;
	}
}
