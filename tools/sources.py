#!/usr/bin/env python3
"""Copies the sources that compile into one tree for kotlinc and javac.

usage: sources.py BASEDIR OUT [BASE_URL]
Every file under src/main/java and stubs/java goes to OUT, except the files that
excluded-sources.txt (one path a line, relative to BASEDIR, '#' starts a comment) names:
those do not compile yet. Files are copied only when changed, so incremental builds stay quick.
It also writes BuildConfig, the class AGP would generate, with the backend's address BASE_URL
(the pom's eltetix.base.url).
"""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
base_url = sys.argv[3] if len(sys.argv) > 3 else "http://127.0.0.1:8089/"
BUILD_CONFIG = """package com.eltetix.app.eltetix;

/** Written by tools/sources.py from the pom's settings: the values AGP would generate. */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.eltetix.app.eltetix";
  public static final String eltetixBaseUrl = "%s";
  public static final String GOOGLE_PLAY_URL_LINK =
      "https://play.google.com/store/apps/details?id=" + APPLICATION_ID;
  private BuildConfig() {}
}
"""
listed = set()
with open(os.path.join(base, "excluded-sources.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            listed.add(line)
wanted = {}
for root in ("src/main/java", "stubs/java"):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), base)
            if rel not in listed:
                wanted[os.path.relpath(os.path.join(d, name), top)] = os.path.join(d, name)
generated = {"com/eltetix/app/eltetix/BuildConfig.java": BUILD_CONFIG % base_url}
for d, _, files in os.walk(out):
    for name in files:
        rel = os.path.relpath(os.path.join(d, name), out)
        if rel not in wanted and rel not in generated:
            os.remove(os.path.join(d, name))
for rel, src in wanted.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or open(src, "rb").read() != open(dst, "rb").read():
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copyfile(src, dst)
for rel, text in generated.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or open(dst).read() != text:
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        open(dst, "w").write(text)
print(f"sources.py: {len(wanted)} source files, {len(listed)} left out (excluded-sources.txt)")
