// Stand-in for DivKit's input keyboard type enum (renamed).
package model;

public enum InputKeyboard { SINGLE_LINE_TEXT, MULTI_LINE_TEXT, PHONE, NUMBER, EMAIL, URI, PASSWORD }
