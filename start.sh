#!/usr/bin/env bash
# Starts the app under Robolectric and plays the React Native host's part from a calls file (see README).
set -euo pipefail
calls=$(realpath "${1:?usage: ./start.sh CALLS.json}")
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dcalls="$calls"
