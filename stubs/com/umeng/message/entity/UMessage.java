// Stand-in for Umeng push (plain stand-in, no push service): a pushed message with its extra fields.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
  public Map<String, String> extra;
}
