#!/bin/sh
# Builds and runs every test from a clean checkout: installs Debian's aapt, android-framework-res and unzip if missing.
set -e
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
exec mvn -B test "$@"
