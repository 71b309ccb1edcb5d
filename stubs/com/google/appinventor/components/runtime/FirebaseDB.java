// Stand-in for App Inventor's FirebaseDB and for the Firebase service behind it, which cannot be
// had here: each database is kept in memory, by URL, bucket and tag, as long as the process runs.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDB implements Component
{
  private static final Map<List<String>, Object> databases = new HashMap<>();
  private final Form form;
  private String url;
  private String bucket;

  public FirebaseDB(Form form)
  {
    this.form = form;
  }

  public void FirebaseURL(String url)
  {
    this.url = url;
  }

  public void ProjectBucket(String bucket)
  {
    this.bucket = bucket;
  }

  public void StoreValue(String tag, Object value)
  {
    databases.put(List.of(url, bucket, tag), value);
  }

  // The service answers later, on the main looper, as GotValue.
  public void GetValue(String tag, Object valueIfTagNotThere)
  {
    Object value = databases.getOrDefault(List.of(url, bucket, tag), valueIfTagNotThere);
    new Handler(Looper.getMainLooper()).post(() -> form.raiseEvent(this, "GotValue", tag, value));
  }
}
