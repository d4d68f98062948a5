#!/usr/bin/env python3
"""Stand-in for the home's REST server, which commands the home's devices and is not rebuilt here.

It answers the app's calls under /api/ with Python's standard library alone, keeping users, the
rooms' state and the timers in memory, loaded from server-data.json beside it.
Run: python3 stubs/server.py [PORT]  (8080 by default); the app's base URL is then
http://127.0.0.1:PORT/api/ (Constants.base_url).
"""
import datetime
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "server-data.json")) as f:
    DATA = json.load(f)
USERS = DATA["users"]
ROOMS = DATA["rooms"]
TIMERS = {}  # (ROOM, FOR_WHAT_SWITCH) -> that switch's one timer


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body):
        raw = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def refuse(self, code, message):
        self.reply(code, {"message": message, "errorMsg": message})

    def do_GET(self):
        self.route("GET", {})

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        self.route("POST", dict(parse_qsl(self.rfile.read(length).decode())))

    def route(self, method, form):
        path = self.path.split("?")[0]
        if not path.startswith("/api/"):
            return self.refuse(404, "Not found")
        path = path[len("/api/"):]
        if method == "POST" and path == "login":
            user = next((u for u in USERS if u["username"] == form.get("customer_id")
                         and u["password"] == form.get("password")), None)
            if user is None:
                return self.refuse(401, "Invalid username or password")
            data = {k: v for k, v in user.items() if k != "password"}
            return self.reply(200, {"message": "Login successful", "data": data})
        auth = self.headers.get("Authorization", "")
        if not any(auth == "Bearer " + u["api_token"] for u in USERS):
            return self.refuse(401, "Unauthorized")
        if method == "GET" and path in ROOMS:
            return self.reply(200, {"message": "Success", "data": ROOMS[path]})
        kind, _, room = path.partition("-update/")
        if method == "POST" and kind in ("bedroom", "kitchen") and room.startswith(kind) and room in ROOMS:
            ROOMS[room].update(form)
            return self.reply(200, {"message": "Updated successfully", "data": room})
        key = (form.get("ROOM"), form.get("FOR_WHAT_SWITCH"))
        if method == "POST" and path == "timer-activity":
            return self.reply(200, {"message": "Success", "data": [TIMERS[key]] if key in TIMERS else []})
        if method == "POST" and path == "timer-activity-update":
            now = datetime.datetime.now()
            TIMERS[key] = dict(form, TIME=now.strftime("%H:%M:%S"), DATE=now.strftime("%Y-%m-%d"))
            return self.reply(200, {"message": "Timer updated successfully", "data": key[1]})
        return self.refuse(404, "Not found")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("Stand-in home server on http://127.0.0.1:%d/api/" % port, flush=True)
    server.serve_forever()
