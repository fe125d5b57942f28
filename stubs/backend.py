#!/usr/bin/env python3
"""Stand-in for the app's backend (remote/Constants.kt) and its completion service (remote/openai).

Run: python3 stubs/backend.py PORT   -- listens on 127.0.0.1:PORT only.
Serves every path of Constants.kt in the JSON shapes of remote/models, and POST /complete for the
completion service (the answer is made from the prompt). Content, prices, add-ons and codes come from
backend.json beside this file; accounts, backups, courses and notifications live in memory while it
runs. The payment link opens a local page that never marks anything paid. GET /media/<hz>hz-<seconds>s.wav
answers a sine tone, the sound of the audio meditations.
"""
import base64, collections, datetime, email.parser, email.policy, io, itertools, json, math, os, re, struct, sys, threading, uuid, wave
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA = {}  # backend.json, loaded in main with {base} replaced by this server's address
PNG = base64.b64decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYU3MEAAOUAd1kBHGsAAAAAElFTkSuQmCC")
users, tokens, images, notifications = {}, {}, {}, {}  # e-mail -> user, token -> e-mail, ...
store = collections.defaultdict(dict)  # (kind, user id) -> {key: item}
user_ids, notification_ids = itertools.count(1), itertools.count(1)  # never reused, even after a delete
lock = threading.Lock()
DAYS = ("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
DONE = {"success": True, "data": {"status": "OK", "message": ""}}


class Fail(Exception):
    def __init__(self, code, status, message):
        self.code, self.body = code, {"success": False, "error": {"status": status, "message": message}}


def public(u):
    return {k: v for k, v in u.items() if k not in ("password", "info", "active_course")}


def session(email):
    u = users[email]
    u["session_token"] = uuid.uuid4().hex
    tokens[u["session_token"]] = email
    return {"success": True, "user": public(u)}


def user(b, h):
    token = b.get("session_token") or h.cookie
    if token not in tokens:
        raise Fail(401, "UNAUTHORIZED", "Session expired, sign in again")
    return users[tokens[token]]


def sign_up(b, h):
    email = (b.get("email") or "").strip().lower()
    if not email or not b.get("password"):
        raise Fail(400, "EMPTY_FIELDS", "Enter your e-mail and password")
    if email in users:
        raise Fail(409, "EMAIL_EXISTS", "This e-mail is already registered")
    users[email] = dict(id=str(next(user_ids)), email=email, name=b.get("name"), photo=None, typePremium={},
                        sys_notifications_state=1, psychologist_promocode=None, password=b["password"],
                        referral={"referral_code": uuid.uuid4().hex[:8].upper(), "referred_by": {}, "referrers": {}})
    return session(email)


def sign_in(b, h):
    email = (b.get("email") or "").strip().lower()
    if email not in users:
        raise Fail(404, "USER_NOT_FOUND", "No account with this e-mail")
    if users[email]["password"] != b.get("password"):
        raise Fail(401, "WRONG_PASSWORD", "Wrong password")
    return session(email)


def google(b, h):
    raise Fail(401, "GOOGLE_UNAVAILABLE", "Google sign-in is not available on this server")


def delete_user(b, h):
    u = user(b, h)
    del users[u["email"]]
    for t in [t for t, e in tokens.items() if e == u["email"]]:
        del tokens[t]
    return DONE


def update_user(b, h):
    u = user(b, h)
    if b.get("email") and b["email"] != u["email"]:
        if b["email"] in users:
            raise Fail(409, "EMAIL_EXISTS", "This e-mail is already registered")
        users[b["email"]] = users.pop(u["email"])
        for t in [t for t, e in tokens.items() if e == u["email"]]:
            tokens[t] = b["email"]
    u.update({k: b[k] for k in ("email", "name", "photo", "password") if b.get(k) is not None})
    auto = ((b.get("typePremium") or {}).get("psy") or {}).get("autopayment")
    if auto is not None and "psy" in u["typePremium"]:  # switches renewal of an existing premium only
        u["typePremium"]["psy"]["autopayment"] = str(auto)
    return DONE


def update_user_info(b, h):
    u = user(b, h)  # stored only: a client's report of a purchase grants nothing
    u.setdefault("info", {}).update({k: v for k, v in b.items() if v is not None and k != "session_token"})
    if b.get("sys_notifications_state") is not None:
        u["sys_notifications_state"] = b["sys_notifications_state"]
    return DONE


def photo(b, h):
    u = user(b, h)
    key = uuid.uuid4().hex
    images[key] = b["image"]
    u["photo"] = "http://127.0.0.1:%d/images/%s.jpg" % (h.server.server_port, key)
    return {"success": True, "image_link": u["photo"]}


def pay_link(b, h):
    return "http://127.0.0.1:%d/pay?order=%s" % (h.server.server_port, uuid.uuid4().hex)


def pay_ru(b, h):
    user(b, h)
    return pay_link(b, h)


def buy(b, h):
    user(b, h)
    if not any(i["id"] == b.get("additional_premium_id") for i in DATA["additional_premiums"]):
        raise Fail(404, "NOT_FOUND", "Unknown add-on")
    return pay_link(b, h)


def check_promocode(b, h):
    found = [p for p in DATA["promocodes"] if p["promocode"] == b.get("promocode")]
    if not found:
        return {"success": False, "error": {"status": "PROMOCODE_NOT_FOUND", "message": "Unknown promo code"}}
    return {"success": True, "promocode": found[0]}


def delete_promocode(b, h):
    DATA["promocodes"] = [p for p in DATA["promocodes"] if p["promocode"] != b.get("promocode")]
    return DONE


def psychologist_promocode(b, h):
    u = user(b, h)
    if b.get("promocode") not in DATA["psychologist_promocodes"]:
        raise Fail(404, "PROMOCODE_NOT_FOUND", "Unknown code")
    u["psychologist_promocode"] = b["promocode"]
    return DONE


def referred_by(b, h):
    u, code, app = user(b, h), (b.get("referral_code") or "").upper(), b.get("app") or "psy"
    owner = [o for o in users.values() if o["referral"]["referral_code"] == code and o is not u]
    if not owner:
        raise Fail(404, "REFERRAL_CODE_NOT_FOUND", "Unknown code")
    if u["referral"]["referred_by"].get(app):
        raise Fail(409, "ALREADY_REFERRED", "A friend's code is already applied")
    u["referral"]["referred_by"][app] = code
    refs = owner[0]["referral"]["referrers"]
    refs[app] = refs.get(app, 0) + 1
    return DONE


def gift_codes(b, h):
    return {"gift_codes": user(b, h).get("gift_codes", [])}


def apply_gift_code(b, h):
    user(b, h)  # gift codes come only from paid purchases, and nothing is paid here
    raise Fail(404, "GIFT_CODE_NOT_FOUND", "Unknown gift code")


def notification_create(b, h):
    nid = str(next(notification_ids))
    notifications[nid] = dict(b, utc=b.get("timezone", ""), notification_id=nid)
    return {"success": True, "data": {"notification_id": nid}}


def notification(b):
    if b.get("notification_id") not in notifications:
        raise Fail(404, "NOT_FOUND", "No such notification")
    return notifications[b["notification_id"]]


def notifications_get(b, h):  # days are kept as sent ("MON,WED") and answered as the names the app reads ("Monday,Wednesday")
    return [dict(n, week_day=",".join(d for s in (n.get("week_day") or "").split(",") for d in DAYS if d[:3].lower() == s.strip()[:3].lower()))
            for n in notifications.values() if n.get("user_id") == b.get("user_id")]


def notification_update(b, h):
    n = notification(b)
    n.update({k: v for k, v in b.items() if v is not None})
    n["utc"] = n.get("timezone", "")
    return DONE


def notification_delete(b, h):
    del notifications[notification(b)["notification_id"]]
    return DONE


def backup(kind, key):
    def create(b, h):
        u = user(b, h)
        for it in b.get(key) or []:
            it.pop("session_token", None)
            store[kind, u["id"]][str(it["local_id"])] = dict(it, id="%s-%s" % (kind, it["local_id"]), user_id=u["id"])
        return {"success": True}

    def get(b, h):
        return {"success": True, kind: list(store[kind, user(b, h)["id"]].values())}

    def delete(b, h):
        t = store[kind, user(b, h)["id"]]
        for k in [k for k, v in t.items() if v["id"] in b.get("id", [])]:
            del t[k]
        return DONE
    return create, get, delete


def active(u):
    if not u.get("active_course"):
        raise Fail(404, "ACTIVE_COURSE_IS_EMPTY", "No active course")
    return u["active_course"]


def start_course(b, h):
    u = user(b, h)
    c = [c for c in DATA["courses"] if c["course_id"] == b.get("course_id")]
    if not c:
        raise Fail(404, "NOT_FOUND", "No such course")
    c = json.loads(json.dumps(c[0]))
    days = [dict(d, note="", note_two=None, tasks=[dict(t, id=i, note="", is_done=False) for i, t in enumerate(d["tasks"])])
            for d in c["days"]]
    u["active_course"] = dict(c["about"], id=uuid.uuid4().hex, course_id=c["course_id"], active_course_id=uuid.uuid4().hex,
                              days=days, start_date=datetime.date.today().isoformat())
    return {"success": True, "courses": [c]}


def course_state(b, h):
    u = user(b, h)
    a = active(u)
    if b.get("save_course"):
        days = [dict(d, note_two=d["note_two"] or "") for d in a["days"]]
        store["completed", u["id"]][a["id"]] = dict(a, user_id=u["id"], days=days)
    u["active_course"] = None
    return DONE


def delete_active(b, h):
    user(b, h)["active_course"] = None
    return DONE


def completed(b, h):
    return {"success": True, "completed_courses": list(store["completed", user(b, h)["id"]].values())}


def delete_completed(b, h):
    t = store["completed", user(b, h)["id"]]
    for k in [k for k, v in t.items() if v["course_id"] == b.get("course_id")]:
        del t[k]
    return DONE


def day(b, h):
    d = [d for d in active(user(b, h))["days"] if d["day_id"] == b.get("day_id")]
    if not d:
        raise Fail(404, "NOT_FOUND", "No such day")
    return d[0]


def update_note(b, h):
    d = day(b, h)
    t = [t for t in d["tasks"] if t["task_id"] == b.get("task_id")]
    target, keys = (t[0], ("note",)) if t else (d, ("note", "note_two"))
    target.update({k: b[k] for k in keys if b.get(k) is not None})
    return DONE


def update_done(b, h):
    for t in day(b, h)["tasks"]:
        if t["task_id"] == b.get("task_id"):
            t["is_done"] = bool(b.get("is_done"))
    return DONE


def content(b, h):
    ids = b.get("content_ids")
    found = [c for c in DATA["content"] if all(b.get(k) in (None, c[k]) for k in ("app", "lang", "type"))
             and (ids is None or c["content_id"] in ids or c["id"] in ids)]
    return {"success": True, "content": found}


def emotions_get(b, h):
    return {"success": True, "emotions": list(store["emotions", user(b, h)["id"]].values())}


def emotions_save(b, h):
    u = user(b, h)
    cid = b.get("id") or uuid.uuid4().hex
    emos = [dict(e, emotion_id=e.get("emotion_id") or uuid.uuid4().hex, category_id=cid) for e in b.get("emotions", [])]
    store["emotions", u["id"]][cid] = dict(b, id=cid, emotions=emos, session_token=None)
    return DONE


def emotions_delete(b, h):
    store["emotions", user(b, h)["id"]].pop(b.get("id"), None)
    return DONE


def tone(hz, seconds, rate=8000):  # a plain sine tone, 16-bit mono WAV, for the media addresses of backend.json
    out = io.BytesIO()
    with wave.open(out, "wb") as w:
        w.setnchannels(1), w.setsampwidth(2), w.setframerate(rate)
        w.writeframes(b"".join(struct.pack("<h", int(6000 * math.sin(2 * math.pi * hz * i / rate))) for i in range(rate * seconds)))
    return out.getvalue()


def complete(b, h):
    prompt = b.get("prompt") or ""
    words = re.findall(r"\w{5,}", prompt.lower())
    top = ", ".join(w for w, _ in collections.Counter(words).most_common(5)) or "-"
    first = prompt.strip().split("\n")[0][:120]
    return {"response": "Your note has %d words. What stands out most: %s. You began with: \"%s\". "
                        "Notice what these themes have in common and what helps you with them." % (len(prompt.split()), top, first)}


V2 = "/api/v2/"
ROUTES = {
    V2 + "signUp.php": sign_up, "/php/signIn.php": google, V2 + "signIn.php": sign_in,
    V2 + "getUser.php": lambda b, h: {"success": True, "user": public(user(b, h))},
    V2 + "deleteProfile.php": delete_user, V2 + "updateUser.php": update_user, V2 + "referral/setReferredBy.php": referred_by,
    V2 + "yooKassa/yooKassaHandler.php": pay_ru, V2 + "promocodes/checkPromocode.php": check_promocode,
    V2 + "promocodes/deletePromocode.php": delete_promocode, V2 + "promocodes/applyPsychologistPromocode.php": psychologist_promocode,
    V2 + "prices/getPrices.php": lambda b, h: DATA["prices"],
    V2 + "additionalPremiums/getAdditionalPremiums.php": lambda b, h: {"additional_premiums": [
        i for i in DATA["additional_premiums"] if i["id"] in (b.get("ids") or [i["id"]])]},
    V2 + "additionalPremiums/buyAdditionalPremium.php": buy, V2 + "giftCodes/getGiftCodes.php": gift_codes,
    V2 + "giftCodes/applyGiftCode.php": apply_gift_code, V2 + "giftCodes/buyGiftCodes.php": buy,
    V2 + "photoUpload.php": photo, V2 + "updateUserInfo.php": update_user_info,
    V2 + "notifications/createNotification.php": notification_create, V2 + "notifications/deleteNotification.php": notification_delete,
    V2 + "notifications/getNotifications.php": notifications_get,
    V2 + "notifications/updateNotification.php": notification_update,
    V2 + "courses/getCourses.php": lambda b, h: {"success": True, "courses": DATA["courses"]},
    V2 + "courses/getActiveCourse.php": lambda b, h: {"success": True, "active_course": active(user(b, h))},
    V2 + "courses/getCompletedCourses.php": completed, V2 + "courses/startCourse.php": start_course,
    V2 + "courses/changeActiveCourseState.php": course_state, V2 + "courses/deleteActiveCourse.php": delete_active,
    V2 + "courses/deleteCompletedCourse.php": delete_completed, V2 + "courses/updateNoteActiveCourse.php": update_note,
    V2 + "courses/updateDoneActiveCourse.php": update_done,
    V2 + "content/getContent.php": content, V2 + "content/getContentByIds.php": content,
    V2 + "emotions/getEmotions.php": emotions_get, V2 + "emotions/updateEmotion.php": emotions_save,
    V2 + "emotions/createEmotion.php": emotions_save, V2 + "emotions/deleteEmotion.php": emotions_delete,
    "/complete": complete,
}
for kind, key, folder, name in (("exercises", "exercises_array", "exercises", "Exercise"), ("polls", "polls_array", "polls", "Poll"),
                                ("emotions_events", "emotions_events_array", "emotionEvents", "EmotionEvent")):
    c, g, d = backup(kind, key)
    ROUTES.update({V2 + "%s/create%s.php" % (folder, name): c, V2 + "%s/get%ss.php" % (folder, name): g,
                   V2 + "%s/delete%s.php" % (folder, name): d})


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"  # keeps the connection open, as the app's HTTP client expects

    def send(self, code, body, ctype="application/json"):
        data = body if isinstance(body, bytes) else (body if isinstance(body, str) else json.dumps(body, ensure_ascii=False)).encode()
        self.send_response(code)
        self.send_header("Content-Type", ctype + "; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        if self.path.startswith("/images/"):
            return self.send(200, images.get(self.path[8:-4], PNG), "image/jpeg" if self.path[8:-4] in images else "image/png")
        m = re.match(r"/media/(\d+)hz-(\d+)s\.wav$", self.path)
        if m:
            return self.send(200, tone(int(m.group(1)), int(m.group(2))), "audio/wav")
        if self.path.startswith("/pay"):
            return self.send(200, "<html><body><h3>Local payment stand-in</h3><p>No payment is taken here, and nothing is "
                                  "marked paid.</p><a href=\"/return_url_fail\">Back to the app</a></body></html>", "text/html")
        self.send(404, Fail(404, "NOT_FOUND", "Unknown path").body)

    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        while self.headers.get("Transfer-Encoding") == "chunked":  # a body of unknown length, as OkHttp streams it
            n = int(self.rfile.readline().split(b";")[0], 16)
            raw += self.rfile.read(n)
            self.rfile.readline()
            if not n:
                break
        ctype = self.headers.get("Content-Type", "")
        self.cookie = dict(re.findall(r"(\w+)=([^;\s]+)", self.headers.get("Cookie", ""))).get("session_token")
        try:
            if ctype.startswith("multipart/"):
                msg = email.parser.BytesParser(policy=email.policy.default).parsebytes(b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + raw)
                b = {p.get_param("name", header="content-disposition"): p.get_payload(decode=True) for p in msg.iter_parts()}
            else:
                b = json.loads(raw or b"{}")
            if self.path not in ROUTES:
                raise Fail(404, "NOT_FOUND", "Unknown path")
            with lock:
                out = ROUTES[self.path](b, self)
            self.send(200, out, "text/plain" if isinstance(out, str) else "application/json")
        except Fail as f:
            self.send(f.code, f.body)
        except Exception as e:
            self.send(400, Fail(400, "BAD_REQUEST", "Bad request: %s" % e).body)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler)
    with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "backend.json"), encoding="utf-8") as f:
        DATA.update(json.loads(f.read().replace("{base}", "http://127.0.0.1:%d" % server.server_port)))
    print("backend stand-in on http://127.0.0.1:%d" % server.server_port, flush=True)
    server.serve_forever()
