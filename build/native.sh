#!/bin/bash
# Builds libgpl (src/main/c/gpl.c) for this machine into $1/native/libgpl.so ($1 = build dir).
set -e
out="${1:-target}/native"
mkdir -p "$out"
if [ -z "$JAVA_HOME" ]; then JAVA_HOME="$(dirname "$(dirname "$(readlink -f "$(which javac)")")")"; fi
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out/libgpl.so" "$(dirname "$0")/../src/main/c/gpl.c" -lm
